/*
 * Contract for a native ad's views and data: it exposes the registered, asset and tracked view
 * maps, held through weak references, along with the overlay frame, media view, JSON and options,
 * and it receives clicks and touches on those views.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import wrappers.ObjectHandle;

public interface NativeAdAssets extends View.OnClickListener, View.OnTouchListener {

    FrameLayout getOverlayFrame();

    Map<String, WeakReference<View>> getRegisteredViews();

    JSONObject getJson();

    View getMediaView();

    ObjectHandle getNativeAdOptions();

    Map<String, WeakReference<View>> getAssetViews();

    void registerView(String key, View view, boolean enabled);

    View findView(String key);

    VideoHandle getVideoController();

    Map<String, WeakReference<View>> getTrackedViews();

    String getIdentifier();
}
