/*
 * Binds the video screen: it exposes the JzvdStd player as videoJz and sets the click listener on
 * the one bound ImageView. Changes flow through mDirtyFlags: setOnClickListener sets 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both under the lock before it applies the
 * listener.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.brarefen.basics.R;

public class ActivityVideoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_jz, 2);
    }
    public final JzvdStd videoJz;
    private final ImageView mboundView1;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    public ActivityVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.videoJz = (JzvdStd) bindings[2];
        this.mboundView1 = (ImageView) bindings[1];
        // This ImageView is found through its layout tag rather than an id, and the tag is cleared
        // once the field holds the view.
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
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Starts with every bit set, but field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces this with 0x2 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
