/*
 * Binds a gallery row whose root is itself the image: the url of the jsonObject variable is loaded
 * into it through imgload with a radius of 10. setJsonObject sets dirty bit 0x1 and notifies
 * observers, and invalidateAll sets 0x2. executeBindings reloads the image when either bit is set.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.DatabindingAdapter;

import org.json.JSONObject;

public class ItemGalleryBinding extends ViewDataBinding {

    private final AppCompatImageView mboundView0;
    @Bindable
    protected JSONObject mJsonObject;

    public ItemGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // No views are looked up by id, so the id map is null and the single slot holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemGalleryBinding bind(View view) {
        // Binds an already inflated view using the default component; the layout id lets the
        // runtime's mapper choose this class.
        return (ItemGalleryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gallery);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id is refused with false and leaves the binding unchanged.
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
        if ((dirtyFlags & 0x3L) != 0) {
            JSONObject jsonObj = mJsonObject;
            // A null object loads a null url; an object without a url key still hands Glide
            // whatever string optString returns.
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(mboundView0, jsonObj == null ? null : jsonObj.optString("url"), 10);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
