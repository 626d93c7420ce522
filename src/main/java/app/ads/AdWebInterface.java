/*
 * Contract for a web-backed ad surface. Callers attach it to a view, drive it with URLs and named
 * events with string data, and notify it when the ad is shown or dismissed.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.zzawg;

import java.util.Map;

public interface AdWebInterface {
  void attachView(View view);

  boolean isReady();

  void sendEvent(String eventName, Map<String, String> data, int viewType);

  void loadUrl(String url);

  void onShown();

  void onDismissed();

  String[] filterUrls(String[] urls);

  zzawg getPrivacyInfo();
}
