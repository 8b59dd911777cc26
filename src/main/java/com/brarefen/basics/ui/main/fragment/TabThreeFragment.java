/*
 * Shows a two-column grid of clay works parsed from a JSON asset, plus four recommended works
 * picked from that same array, and opens ClayWorksActivity when an item is tapped. initView sets
 * up the grid, builds the adapter and then calls initData, which fills both the data binding and
 * the adapter. Each click first runs a VTBEventMgr stat call, and navigation happens only in its
 * eventFinish callback. The full array or the recommended array is handed over together with a
 * position.
 */
package com.brarefen.basics.ui.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.adapter.RecyclerJsonAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.main.ClayWorksActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<JSONObject> {

    private RecyclerJsonAdapter recyclerJsonAdapter;

    private JSONArray mClayWorks;
    private JSONArray mClayWorksRecomment;

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);

        // Two columns, vertical scrolling, not reversed.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Even positions are the left column: 18dp left and 6dp right. Odd positions are
                // the right column: 6dp left and 18dp right. Outer edges get 18dp and the gap
                // between columns is 6+6=12dp.
                int space = ConvertUtils.dp2px(6);
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.top = space;
                    outRect.bottom = space;
                    outRect.left = space * 3;
                    outRect.right = space;
                } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.top = space;
                    outRect.bottom = space;
                    outRect.left = space;
                    outRect.right = space * 3;
                }
            }
        });
        recyclerJsonAdapter = new RecyclerJsonAdapter(mContext);
        recyclerJsonAdapter.setViewType(111);
        recyclerJsonAdapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(recyclerJsonAdapter);


        // Must come after the adapter is assigned, because initData fills recyclerJsonAdapter
        // directly.
        initData();

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first time the tab is shown.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    private void initData(){
        // Parsed as a top-level JSON array; any JSONException is caught below, and then neither
        // the binding nor the adapter gets data.
        String dataJson = ResourceUtils.readAssets2String("niantu_wallpaper_data.json");
        try {
            mClayWorks = new JSONArray(dataJson);
            mClayWorksRecomment = new JSONArray();
            // optJSONObject yields null instead of throwing when the index is past the end or the
            // entry is not an object. Entries 11, 22, 33 and 44 become positions 0 to 3 of the
            // recommended array.
            mClayWorksRecomment.put(mClayWorks.optJSONObject(11));
            mClayWorksRecomment.put(mClayWorks.optJSONObject(22));
            mClayWorksRecomment.put(mClayWorks.optJSONObject(33));
            mClayWorksRecomment.put(mClayWorks.optJSONObject(44));
            binding.setMClayWorksRecomment(mClayWorksRecomment);

            // The adapter receives the whole array, so adapter positions match indices in
            // mClayWorks.
            recyclerJsonAdapter.addAllAndClear(mClayWorks);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_jxzp_one:
            case R.id.iv_jxzp_two:
            case R.id.iv_jxzp_three:
            case R.id.iv_jxzp_four:
                // Navigation is deferred until the stat call reports completion through
                // eventFinish.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // The clicked image's tag is parsed as an integer and used as the index
                        // into the recommended array. A tag that is not numeric makes parseInt
                        // throw.
                        int postion = Integer.parseInt(view.getTag().toString());
                        ClayWorksActivity.goClayWorksActivity(mContext, mClayWorksRecomment, postion);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int postion, JSONObject item) {
        VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // Passes the full array, so the detail screen receives every work together with
                // the tapped index.
                ClayWorksActivity.goClayWorksActivity(mContext, mClayWorks, postion);
            }
        });
    }

}
