// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one of the SDK's merged small classes (its kind picks which), held as the default config. It does no ad work.
package app.ads;

public final class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }
}
