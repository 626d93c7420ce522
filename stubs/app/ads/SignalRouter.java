// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a router of signals; it routes nothing; it does no ad work.
package app.ads;

public class SignalRouter {
    public SignalRouter(RoutingTable routing, java.util.Set<?> interceptors, timing.TimeProvider time) {
    }
}
