// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a part (WebViewFactory) that the SDK's loaders are built with.
package app.ads;

public class WebViewFactory implements ValueSupplier {
    public WebViewFactory(Object... dependencies) {
    }

    /** As the ad component graph's web view provider: builds nothing. */
    @Override
    public Object get() {
        return null;
    }
}
