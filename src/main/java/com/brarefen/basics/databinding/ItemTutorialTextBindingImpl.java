/*
 * Binds the "cont" string of a JSON object into the text view inside a constraint-layout root, and
 * batches updates through the mDirtyFlags bitmask. Setting the object through setVariable or
 * setJsonObject sets bit 0x1 and requests a rebind, and invalidateAll replaces the mask with 0x2.
 * executeBindings later copies and clears the mask and pushes the text when either bit is set.
 * Every method that reads or writes mDirtyFlags does so inside synchronized(this), so a set on one
 * thread and a bind on another never lose a flag.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.basics.BR;

public class ItemTutorialTextBindingImpl extends ItemTutorialTextBinding  {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemTutorialTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array that the private constructor reads at indices 0
        // (root layout) and 1 (text view); there are no included layouts and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTutorialTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is passed, which is why onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Scheduling a first bind here means the text view is filled even if no object is ever
        // set; cont then stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x2; the 0x3 test
                // in executeBindings still treats it as a full refresh.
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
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
        // Observers of the bindable property are notified before the rebind is scheduled, so they
        // see the new value immediately.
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
            mDirtyFlags = 0;
        }
        org.json.JSONObject jsonObj = mJsonObject;
        java.lang.String cont = null;

        // The 0x3 mask covers both the object bit and the invalidate bit. For example, after
        // setJsonObject the flags are 0x1, and 0x1 & 0x3 = 1, so the text is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves cont null, which is still written below and so clears the
                // text; optString yields an empty string when the key is absent.
                if (jsonObj != null) {
                    // read json object.optString
                    cont = jsonObj.optString("cont");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This repeats the same mask test, so the view is written exactly when the value was
            // recomputed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): JsonObject
        flag 1 (0x2L): null
    flag mapping end*/
}
