// Stand-in for the ad and statistics SDK, which is not rebuilt: it shows no ad, counts nothing
// and lets the navigation behind statEventCommon go on.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }
}
