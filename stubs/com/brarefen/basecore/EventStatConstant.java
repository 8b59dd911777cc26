// Stand-in for the ad and statistics SDK's page names; the SDK is not rebuilt.
package com.brarefen.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB3 = "tab3";
}
