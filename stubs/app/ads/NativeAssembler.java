// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the native ad assembler and what it is built with (it assembles nothing).
package app.ads;

public class NativeAssembler {
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final WebViewFactory webViews;
    public final ResponseParser parser;
    public final AssetLoader assets;
    public final java.util.HashMap<String, CustomRenderer> renderers;

    public NativeAssembler(android.content.Context context, java.util.concurrent.Executor executor, WebViewFactory webViews, ResponseParser parser, AssetLoader assets, java.util.HashMap<String, CustomRenderer> renderers) {
        this.context = context;
        this.executor = executor;
        this.webViews = webViews;
        this.parser = parser;
        this.assets = assets;
        this.renderers = renderers;
    }
}
