// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a module of the ad component graph (its kind picks the bindings it gives).
package app.ads;

public class SenderModule {
    public final int kind;

    public SenderModule(int kind) {
        this.kind = kind;
    }
}
