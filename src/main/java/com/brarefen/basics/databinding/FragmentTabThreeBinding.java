/*
 * Binds the works tab: one click listener goes to four ImageViews, and those views load the urls
 * of entries 0 to 3 of the mMClayWorksRecomment array through imgload with a radius of 10. Each
 * setter sets its dirty bit, 0x1 for the listener and 0x2 for the array, then requests a rebind.
 * invalidateAll sets 0x4, which both masks in executeBindings include. container and recyclerView
 * are exposed for the fragment to fill.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;
import com.brarefen.basics.adapter.DatabindingAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentTabThreeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected JSONArray mMClayWorksRecomment;

    public FragmentTabThreeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the four tagged images and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTabThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.mboundView1 = (ImageView) bindings[1];
        // Each image keeps a tag equal to its index, "0" to "3", so the shared listener can tell
        // which of the four was tapped by reading getTag.
        this.mboundView1.setTag("0");
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag("1");
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag("2");
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag("3");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setMClayWorksRecomment(JSONArray mClayWorksRecomment) {
        this.mMClayWorksRecomment = mClayWorksRecomment;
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
        // A new listener or a full invalidate rewires all four images; a new array alone does not.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setOnClickListener(mOnClickListener);
            mboundView2.setOnClickListener(mOnClickListener);
            mboundView3.setOnClickListener(mOnClickListener);
            mboundView4.setOnClickListener(mOnClickListener);
        }
        // Example: an array of two entries gives the first and second views the urls of entries 0
        // and 1, and the third and fourth views a null url.
        if ((dirtyFlags & 0x6L) != 0) {
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(mboundView1, url(mMClayWorksRecomment, 0), 10);
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(mboundView2, url(mMClayWorksRecomment, 1), 10);
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(mboundView3, url(mMClayWorksRecomment, 2), 10);
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(mboundView4, url(mMClayWorksRecomment, 3), 10);
        }
    }

    /** The "url" of entry index of the recommended works, or null when there is none. */
    private static String url(JSONArray array, int index) {
        // optJSONObject returns null for an index past the end or for an entry that is not an
        // object, and both cases give a null url instead of an exception.
        JSONObject item = array == null ? null : array.optJSONObject(index);
        return item == null ? null : item.optString("url");
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
