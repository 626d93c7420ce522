// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one of the SDK's merged small classes (its kind picks which), the default option instance. It does no ad work.
package app.ads;

public final class Option {
    public final int kind;

    public Option(int kind) {
        this.kind = kind;
    }
}
