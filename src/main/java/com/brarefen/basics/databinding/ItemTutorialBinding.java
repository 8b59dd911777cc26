/*
 * Binds a tutorial row: the url of the jsonObject variable is loaded into the image with a radius
 * of 10, and its title is shown in the text view. RecyclerJsonAdapter reaches this binding for
 * view type 222 through setVariable with BR.jsonObject, then runs executePendingBindings so both
 * views update at once.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.basics.BR;
import com.brarefen.basics.adapter.DatabindingAdapter;

import org.json.JSONObject;

public class ItemTutorialBinding extends ViewDataBinding {

    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    @Bindable
    protected JSONObject mJsonObject;

    public ItemTutorialBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two tagged views; nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a new jsonObject and 0x2 a full invalidate; the single mask 0x3 covers
            // both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.jsonObject == variableId) {
            // The cast throws ClassCastException if a caller passes anything other than a
            // JSONObject or null under this id.
            setJsonObject((JSONObject) variable);
            return true;
        }
        return false;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.mJsonObject = jsonObject;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jsonObject);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The image and the title share one bit, so a new object always refreshes both.
        if ((dirtyFlags & 0x3L) != 0) {
            JSONObject jsonObj = mJsonObject;
            // Both reads are guarded, so a null object gives a null url and a null title rather
            // than throwing.
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(mboundView1, jsonObj == null ? null : jsonObj.optString("url"), 10);
            TextViewBindingAdapter.setText(mboundView2, jsonObj == null ? null : jsonObj.optString("title"));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
