/*
 * Lists tutorials for one of three categories, all read from the bundled asset niantu_data.json.
 * The category is an int intent extra set by goTutorialListActivity. initData uses it to choose
 * the header image and the JSON array key, and it closes the screen for any other value. Item
 * clicks are routed by the same category: the video list opens TutorialVideoActivity, and the
 * other lists open TutorialDetailActivity. Each row is handed on as its JSON object.
 */
package com.brarefen.basics.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerJsonAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.ActivityTutorialListBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorialListActivity extends BaseActivity<ActivityTutorialListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<JSONObject> {

    private static final String INTENT_KEY_LIST_TYPE = "INTENT_KEY_LIST_TYPE"; // 列表类型

    /**
     * These category values are only ever compared for equality, in initData and onItemClick.
     */
    public static final int LISTTYPE_RUMEN = 0x000b;
    public static final int LISTTYPE_SHOUBAN = 0x0016;
    public static final int LISTTYPE_VIDEO = 0x0021;

    private RecyclerJsonAdapter recyclerJsonAdapter;
    /**
     * It is kept as a field because onItemClick needs the category long after initData has read
     * it.
     */
    private int listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tutorial_list);
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        );
        recyclerJsonAdapter = new RecyclerJsonAdapter(mContext);
        // Row clicks come back to this activity's own onItemClick.
        recyclerJsonAdapter.setOnItemClickListener(this::onItemClick);
        // View type 222 is set before data loads, so every row in this list uses it.
        recyclerJsonAdapter.setViewType(222);
        binding.recyclerView.setAdapter(recyclerJsonAdapter);
        initData();
    }

    private void initData() {
        // The default -1 matches no category, so a launch without the extra reaches the finish
        // branch.
        listType = getIntent().getIntExtra(INTENT_KEY_LIST_TYPE, -1);
        if(listType == LISTTYPE_SHOUBAN){
            binding.ivTopType.setImageResource(R.mipmap.img_top_shouban);
            // The whole asset is read and parsed again on each launch; a malformed file or a
            // missing key only prints a stack trace and leaves the list empty.
            String niantuData = ResourceUtils.readAssets2String("niantu_data.json");
            try {
                JSONObject jsonObject = new JSONObject(niantuData);
                JSONArray tutorials = jsonObject.getJSONArray("clay_shouban");
                recyclerJsonAdapter.addAllAndClear(tutorials);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(listType == LISTTYPE_RUMEN){
            binding.ivTopType.setImageResource(R.mipmap.img_top_rumeng);
            String niantuData = ResourceUtils.readAssets2String("niantu_data.json");
            try {
                JSONObject jsonObject = new JSONObject(niantuData);
                JSONArray tutorials = jsonObject.getJSONArray("clay_rumen");
                recyclerJsonAdapter.addAllAndClear(tutorials);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(listType == LISTTYPE_VIDEO){
            // The video category reuses the same header image as the LISTTYPE_RUMEN branch.
            binding.ivTopType.setImageResource(R.mipmap.img_top_rumeng);
            String niantuData = ResourceUtils.readAssets2String("niantu_data.json");
            try {
                JSONObject jsonObject = new JSONObject(niantuData);
                JSONArray tutorials = jsonObject.getJSONArray("video_tutorial");
                recyclerJsonAdapter.addAllAndClear(tutorials);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // Any unrecognized category closes the screen immediately, before anything is shown.
            finish();
        }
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

    /**
     * The caller must pass one of the three LISTTYPE constants; any other value makes the new
     * screen finish at once.
     */
    public static void goTutorialListActivity(Context context,int listType){
        Intent intent = new Intent(context, TutorialListActivity.class);
        intent.putExtra(INTENT_KEY_LIST_TYPE,listType);

        context.startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int postion, JSONObject data) {
        // 跳转详情页面
        if(listType == LISTTYPE_VIDEO){
            // The clicked row's JSON object is forwarded whole; the video screen reads its "video"
            // and "title" keys.
            TutorialVideoActivity.goVideoTutorialActivity(mContext, data); // 播放视频
        }else{
            TutorialDetailActivity.goTutorialDetailActivity(mContext, data); // 阅览图文教程
        }

    }


}
