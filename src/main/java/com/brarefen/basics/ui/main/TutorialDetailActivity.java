/*
 * Displays a single tutorial that arrives as a JSON string extra. The whole object is bound to the
 * page binding, and its "content" array fills a vertical RecyclerJsonAdapter list.
 * goTutorialDetailActivity serializes the object; initView builds the list, its spacing and its
 * adapter, then calls initData to parse and load.
 */
package com.brarefen.basics.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerJsonAdapter;
import com.brarefen.basics.databinding.ActivityTutorialDetailBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorialDetailActivity extends BaseActivity<ActivityTutorialDetailBinding, BasePresenter> {

    public static final String INTENT_KEY_TUTORIAL  = "INTENT_KEY_TUTORIAL";
    private RecyclerJsonAdapter recyclerJsonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tutorial_detail);
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        );

        recyclerJsonAdapter = new RecyclerJsonAdapter(mContext);
        // The adapter is given view type 333 before any data arrives, so every row uses that type.
        recyclerJsonAdapter.setViewType(333);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Both sizes are converted from dp to pixels on each call. Every row gets 5dp
                // above and below, so neighbouring rows sit 10dp apart, with 18dp on each side.
                int left = ConvertUtils.dp2px(18);
                int lineSpacing = ConvertUtils.dp2px(5);
                outRect.bottom = outRect.top = lineSpacing;
                outRect.left = left;
                outRect.right = left;
            }
        });
        binding.recyclerView.setAdapter(recyclerJsonAdapter);
        // Data is loaded only after the adapter is attached, so addAllAndClear updates a list that
        // is already on screen.
        initData();

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    private void initData() {
        String intentKey = getIntent().getStringExtra(INTENT_KEY_TUTORIAL);
        try {
            JSONObject itemJson = new JSONObject(intentKey);
            // The header is bound before "content" is read, so it still shows when that key is
            // missing.
            binding.setJsonObject(itemJson);
            // getJSONArray throws when "content" is absent or not an array; the catch leaves the
            // list empty.
            JSONArray array = itemJson.getJSONArray("content");
            // Existing rows are cleared and replaced by this array.
            recyclerJsonAdapter.addAllAndClear(array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if(view.getId() == R.id.iv_left_back){
            onBackPressed();
        }
    }

    public static void goTutorialDetailActivity(Context context, JSONObject jsonObject){
        Intent intent = new Intent(context, TutorialDetailActivity.class);
        // The object travels as its string form and is parsed again in initData.
        intent.putExtra(INTENT_KEY_TUTORIAL,jsonObject.toString());

        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {

    }


}
