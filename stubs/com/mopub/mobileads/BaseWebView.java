// Stand-in for the MoPub SDK (com.mopub:mopub-sdk; the served 5.13.1 lacks the MoPubRewardedVideos API that the app calls and needs androidx.media2, which Maven Central does not serve): no ad is ever served, nothing goes over the network; each load reports "no fill" to its listener on the main thread.
// BaseWebView: a = the deferred destroy of the web view.
package com.mopub.mobileads;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }

    public static void a(BaseWebView view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.removeAllViews();
        view.destroy();
    }
}
