package app.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the reward item wrapper (zzaum); i is the remote reward item (com.google.android.gms.internal.ads.w5_2).
public final class xi_2 {
    public final Object i;

    public xi_2(Object rewardItem) {
        this.i = rewardItem;
    }
}
