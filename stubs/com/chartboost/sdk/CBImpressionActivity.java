// Stand-in for the Chartboost SDK's impression activity (not served): a plain activity (the
// stand-in shows no ad in it).
package com.chartboost.sdk;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
