// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a slot bound to its owner and session.
package app.ads;

public class SlotBinding {
    public final com.google.android.gms.internal.ads.p9_2 slot;
    public final com.google.android.gms.internal.ads.ue_2 owner;
    public final SessionNode session;

    public SlotBinding(com.google.android.gms.internal.ads.p9_2 slot, com.google.android.gms.internal.ads.ue_2 owner, SessionNode session) {
        this.slot = slot;
        this.owner = owner;
        this.session = session;
    }
}
