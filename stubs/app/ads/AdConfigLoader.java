// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a loader of ad configs; executor runs its steps, finish ends a load.
package app.ads;

public class AdConfigLoader {
    public java.util.concurrent.Executor executor = Runnable::run;

    public static void finish(AdConfigLoader loader) {
    }
}
