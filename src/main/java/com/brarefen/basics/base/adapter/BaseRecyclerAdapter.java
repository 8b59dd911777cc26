/*
 * Holds the item list and the optional click listener that subclasses fill and call; the row count
 * is always the size of that list.
 */
package com.brarefen.basics.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<T> mItems = new ArrayList<>();
    /**
     * Null until set; the subclass checks it before calling, so taps made without a listener are
     * ignored.
     */
    protected OnItemClickListener<T> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int postion, T data);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
