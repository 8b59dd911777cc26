/*
 * Sets up the launch screen: the works tab goes into fragment_container, and each of three buttons
 * starts TutorialListActivity with its own list type through goTutorialListActivity.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.basics.R;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;

/**
 * The launcher: hosts the works tab and opens each tutorial list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the tab by itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, TabThreeFragment.newInstance())
                    .commit();
        }
        findViewById(R.id.btn_rumen).setOnClickListener(view ->
                TutorialListActivity.goTutorialListActivity(this, TutorialListActivity.LISTTYPE_RUMEN));
        findViewById(R.id.btn_shouban).setOnClickListener(view ->
                TutorialListActivity.goTutorialListActivity(this, TutorialListActivity.LISTTYPE_SHOUBAN));
        findViewById(R.id.btn_video).setOnClickListener(view ->
                TutorialListActivity.goTutorialListActivity(this, TutorialListActivity.LISTTYPE_VIDEO));
    }
}
