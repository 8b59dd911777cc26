/*
 * Plays one tutorial video with the JZVD player, using a JSON string extra that holds "video" and
 * "title". Activity lifecycle callbacks are forwarded to the player's static helpers, so playback
 * pauses and resumes with the screen and is released on destroy. A back press is offered to the
 * player first.
 */
package com.brarefen.basics.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityVideoBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class TutorialVideoActivity extends BaseActivity<ActivityVideoBinding, BasePresenter> {

    public static final String INTENT_KEY_TUTORIAL  = "INTENT_KEY_TUTORIAL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video);
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        String intentKey = getIntent().getStringExtra(INTENT_KEY_TUTORIAL);
        try {
            JSONObject itemJson = new JSONObject(intentKey);
            // getString throws when either key is missing; setUp and the start call are then
            // skipped and only a stack trace is printed.
            binding.videoJz.setUp(
                    itemJson.getString("video"),
                    itemJson.getString("title")
            );

            // Playback starts here without waiting for a user tap.
            binding.videoJz.startVideoAfterPreloading();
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

    @Override
    public void bindEvent() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing every player here stops playback from continuing after the screen is gone.
        JzvdStd.releaseAllVideos();
    }

    public static void goVideoTutorialActivity(Context context, JSONObject jsonObject){
        // The object is serialized and handed to the string overload, so both entry points share
        // the same extra key.
        goVideoTutorialActivity(context,jsonObject.toString());
    }

    public static void goVideoTutorialActivity(Context context, String jsonStr){
        Intent intent = new Intent(context, TutorialVideoActivity.class);
        intent.putExtra(INTENT_KEY_TUTORIAL,jsonStr);

        context.startActivity(intent);
    }
}
