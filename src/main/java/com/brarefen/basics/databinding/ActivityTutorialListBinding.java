/*
 * Binds the tutorial list screen: ivTopType and recyclerView are exposed for the screen to fill,
 * and the only bound value is the click listener on the first ImageView. A setter or invalidateAll
 * records a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits
 * under the lock, so a setter that races with it marks a fresh bit for the next pass.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;

public class ActivityTutorialListBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 follow the tagged ImageView in slot 1, which is why mapBindings is asked
        // for 4 slots.
        sViewsWithIds.put(R.id.iv_top_type, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    public final ImageView ivTopType;
    public final RecyclerView recyclerView;
    private final ImageView mboundView1;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    public ActivityTutorialListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTutorialListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivTopType = (ImageView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // 0x1 is the listener's bit and 0x2 the full-invalidate bit; either one reapplies the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setOnClickListener(mOnClickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
