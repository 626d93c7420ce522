// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a module of the ad component graph (its kind picks the bindings it gives).
package tracking;

public class TrackingModule {
    public final int kind;

    public TrackingModule(int kind) {
        this.kind = kind;
    }
}
