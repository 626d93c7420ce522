// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one click of an ad: when it happened and when the user came back (-1: not yet).
package app.ads;

public class ClickRecord {
    public final com.google.android.gms.internal.ads.x6_2 owner;
    public long clickTime = -1;
    public long returnTime = -1;

    public ClickRecord(com.google.android.gms.internal.ads.x6_2 owner) {
        this.owner = owner;
    }
}
