// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a recorder of flags; store.snapshot gives them.
package app.ads;

public class AdRecorder {
    public final Store store = new Store();

    public static class Store {
        public java.util.Map<String, Object> snapshot() {
            return new java.util.HashMap<>();
        }
    }
}
