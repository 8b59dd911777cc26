/*
 * Binds the "url" string of a JSON object to an image view by calling the project's image-loading
 * binding adapter, and tracks pending work in the mDirtyFlags bitmask. setJsonObject and
 * setVariable set bit 0x1 and request a rebind, and invalidateAll replaces the mask with 0x2.
 * executeBindings takes and clears the mask under synchronized(this), reads the url, and calls the
 * loader with the fixed argument 10 whenever either bit was set.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.basics.BR;

public class ItemWorksBindingImpl extends ItemWorksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array read as index 0 (root layout) and index 1 (image
        // view); no includes or id-mapped views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It declares zero observed local fields, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This forces an initial bind, so the image loader runs once at construction even with a
        // null url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; either bit passes the 0x3 test, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.jsonObject is accepted; the false result for other ids lets callers detect an
        // unknown variable.
        if (BR.jsonObject == variableId) {
            setJsonObject((org.json.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJsonObject(@Nullable org.json.JSONObject JsonObject) {
        this.mJsonObject = JsonObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property change before the rebind is scheduled.
        notifyPropertyChanged(BR.jsonObject);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask while holding the lock means a set arriving after this point marks
            // fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        org.json.JSONObject jsonObj = mJsonObject;
        java.lang.String url = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object, url stays null; with an object lacking "url", optString
                // gives an empty string.
                if (jsonObj != null) {
                    // read json object.optString
                    url = jsonObj.optString("url");
                }


                // This nested test always passes here because it repeats the enclosing condition.
                if ((dirtyFlags & 0x3L) != 0) {

                        // It is called even when url is null, so the loader itself decides what a
                        // missing url shows.
                        com.brarefen.basics.adapter.DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.mboundView1, url, 10);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): JsonObject
        flag 1 (0x2L): null
    flag mapping end*/
}
