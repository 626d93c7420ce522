// Stand-in for the Chartboost SDK's window helper under its minified name a_2 (not served):
// e(activity) = hide the system bars for a full-screen impression.
package com.chartboost.sdk;

import android.app.Activity;
import android.view.View;

public final class a_2 {
    public static void e(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
