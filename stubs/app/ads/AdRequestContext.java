// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the context of one interstitial request: its configuration (error context) and its listener.
package app.ads;

public class AdRequestContext {
    private final Configuration configuration = new Configuration();
    private final Listener listener = new Listener();

    public Configuration getConfiguration() {
        return configuration;
    }

    public Listener getListener() {
        return listener;
    }

    public static class Configuration {
        public Object errorContext;
    }

    public static class Listener {
        public void dispatch(ErrorEvent event) {
        }
    }
}
