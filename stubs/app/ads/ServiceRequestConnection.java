// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a request sent over a service connection (client: Play services' BaseGmsClient).
package app.ads;

public class ServiceRequestConnection {
    public final Object stateLock = new Object();
    public int state;
    public boolean connecting;
    public final com.google.android.gms.internal.ads.r7_2 resultFuture = new com.google.android.gms.internal.ads.r7_2();
    public com.google.android.gms.internal.ads.zzatc request;
    public com.google.android.gms.common.internal.BaseGmsClient<?> client;
}
