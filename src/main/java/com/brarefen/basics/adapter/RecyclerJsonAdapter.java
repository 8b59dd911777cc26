/*
 * Turns a JSONArray into RecyclerView rows. addAllAndClear replaces the shared item list, and
 * onCreateViewHolder picks the layout from the single view type set beforehand. onBindViewHolder
 * then hands each row's object to its binding as the jsonObject variable. Taps go to the listener
 * held by the base adapter, along with the row's position and object.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows JSONObjects, each bound as jsonObject to the item layout of the view type: 111 item_works,
 * 222 item_tutorial, 333 item_tutorial_text.
 */
public class RecyclerJsonAdapter extends BaseRecyclerAdapter<JSONObject, RecyclerJsonAdapter.BindingHolder> {

    private final LayoutInflater mInflater;
    /**
     * Shared by every row, because getItemViewType ignores the position; if it is never set it
     * stays 0.
     */
    private int mViewType;

    public RecyclerJsonAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    public void addAllAndClear(JSONArray jsonArray) {
        mItems.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject yields null for an entry that is not an object, so such a row is bound
            // with a null jsonObject.
            mItems.add(jsonArray.optJSONObject(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 111 or 222, the unset 0 included, falls through to
        // item_tutorial_text.
        int layoutId = viewType == 111 ? R.layout.item_works
                : viewType == 222 ? R.layout.item_tutorial : R.layout.item_tutorial_text;
        return new BindingHolder(DataBindingUtil.inflate(mInflater, layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        JSONObject item = mItems.get(position);
        holder.binding.setVariable(BR.jsonObject, item);
        // Applies the binding now instead of on the next frame, so the row is measured with its
        // data already in place.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, position, item);
            }
        });
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
