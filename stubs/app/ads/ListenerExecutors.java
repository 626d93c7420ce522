// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's listener executors (DEFAULT runs on the calling thread).
package app.ads;

public final class ListenerExecutors {
    public static final ListenerExecutor DEFAULT = new ListenerExecutor();
}
