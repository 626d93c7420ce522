// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the client singleton (instance), whose flags give their defaults; it does no ad work.
package app.ads;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();

    public final com.google.android.gms.internal.ads.d_2 flags = new com.google.android.gms.internal.ads.d_2();
}
