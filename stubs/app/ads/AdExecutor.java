// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the SDK's background executor for context tasks.
package app.ads;

public class AdExecutor {

    public java.util.concurrent.Executor executor = Runnable::run;
}
