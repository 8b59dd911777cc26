/*
 * Shows a JSON array of items in a gallery widget, starting at a chosen index. goClayWorksActivity
 * serializes the array into a string extra along with the position. initView parses it back, hands
 * it to the inner GalleryAdapter, and selects that position. GalleryAdapter binds each array
 * element into an item_gallery view, reusing recycled views.
 */
package com.brarefen.basics.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityClayWorksBinding;
import com.brarefen.basics.databinding.ItemGalleryBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClayWorksActivity extends BaseActivity<ActivityClayWorksBinding, BasePresenter> {

    private static final String  INTENT_KEY_CLAYWORKS = "INTENT_KEY_CLAYWORKS";
    private static final String  INTENT_KEY_POSITION = "INTENT_KEY_POSITION";

    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_clay_works);
    }

    @Override
    public void initView() {
        String intentKeyClayworks = getIntent().getStringExtra(INTENT_KEY_CLAYWORKS);
        // The position defaults to 0 when the extra is absent.
        mPosition = getIntent().getIntExtra(INTENT_KEY_POSITION, 0);
        binding.setOnClickListener(this::onClickCallback);
        GalleryAdapter galleryAdapter = new GalleryAdapter();
        binding.gallery.setAdapter(galleryAdapter);
        try {
            // If parsing fails, the adapter keeps its empty array, the gallery shows nothing, and
            // only a stack trace is printed.
            JSONArray jsonArray = new JSONArray(intentKeyClayworks);
            galleryAdapter.setJsonArray(jsonArray);
            // The selection is applied after the data is set, so the requested index refers to the
            // loaded items.
            binding.gallery.setSelection(mPosition);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_left_back){
            onBackPressed();
        }
    }


    @Override
    public void bindEvent() {

    }


    public static void goClayWorksActivity(Context context,JSONArray jsonArray,int position){
        Intent intent = new Intent(context, ClayWorksActivity.class);
        // The array travels as its string form and is parsed again in initView.
        intent.putExtra(INTENT_KEY_CLAYWORKS,jsonArray.toString());
        intent.putExtra(INTENT_KEY_POSITION,position);

        context.startActivity(intent);
    }

    class GalleryAdapter extends BaseAdapter {

        /**
         * It starts as an empty array, so getCount is 0 until setJsonArray is called.
         */
        JSONArray jsonArray = new JSONArray();

        public void setJsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return jsonArray.length();
        }

        @Override
        public JSONObject getItem(int position) {
            // optJSONObject returns null for an index out of range or an element that is not an
            // object, and the item binding then receives null.
            return jsonArray.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                // A new view is inflated only when none is recycled; attachToRoot is false because
                // the adapter returns the view rather than adding it.
                convertView = getLayoutInflater().inflate(R.layout.item_gallery,parent,false);
            }
            // The binding is looked up on the possibly reused view and its object is replaced, so
            // stale data never stays on a recycled row.
            ItemGalleryBinding.bind(convertView).setJsonObject(getItem(position));
            return convertView;
        }
    }



}
