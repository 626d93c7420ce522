package app.media;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric's web view, recording each web view that is asked to load a page (and the page's
 * address), so that a test can reach the JavaScript interface that the code registered on it.
 * Scripts run in the page (javascript: addresses) are not recorded.
 */
@Implements(WebView.class)
public class LoadingWebViewShadow extends ShadowWebView {
    public static final List<WebView> LOADED = new CopyOnWriteArrayList<>();

    @RealObject
    private WebView real;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (!url.startsWith("javascript:")) {
            LOADED.add(real);
        }
    }
}
