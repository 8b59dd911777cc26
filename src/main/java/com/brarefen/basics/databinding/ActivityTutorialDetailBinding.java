/*
 * Binds the tutorial detail screen. The click listener goes to the first bound ImageView and the
 * title of the jsonObject variable goes to the TextView, while container and recyclerView are
 * exposed for the screen to fill. Each setter marks its own dirty bit and asks for a rebind.
 * executeBindings then updates only the views whose bit, or the full-invalidate bit, is set.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;

import org.json.JSONObject;

public class ActivityTutorialDetailBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    @Bindable
    protected JSONObject mJsonObject;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    public ActivityTutorialDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTutorialDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 for jsonObject, 0x2 for the listener and 0x4 for everything.
            // Assigning rather than or-ing is enough, because 0x4 is part of both masks.
            mDirtyFlags = 0x4L;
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
        // jsonObject is the only variable accepted here; any other id returns false, so the caller
        // knows it was not taken.
        if (BR.jsonObject == variableId) {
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
        // Tells this binding's property-change observers that jsonObject changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.jsonObject);
        requestRebind();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOnClickListener alone the flags are 0x2, which meets 0x6 but not 0x5,
        // so the title text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            JSONObject jsonObj = mJsonObject;
            // A null object sets null text; otherwise optString reads the title and does not yield
            // null.
            TextViewBindingAdapter.setText(mboundView2, jsonObj == null ? null : jsonObj.optString("title"));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
