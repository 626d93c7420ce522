/*
 * Groups three parts handed in at construction into one value with final fields. It does no work
 * of its own.
 */
package app.ads;

public final class ServiceBundle {
    public final com.google.android.gms.internal.ads.h3_2 firstPart;
    public final com.google.android.gms.internal.ads.g3_2 secondPart;
    public final com.google.android.gms.internal.ads.m3_2 thirdPart;

    public ServiceBundle(com.google.android.gms.internal.ads.h3_2 firstPart, com.google.android.gms.internal.ads.g3_2 secondPart, com.google.android.gms.internal.ads.m3_2 thirdPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
    }
}
