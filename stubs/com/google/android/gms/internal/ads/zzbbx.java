package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK version info parcel (zzbbx): client version and whether it is the client jar.
public final class zzbbx {
    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean isClientJar;

    public zzbbx(int buddyApkVersion, int clientJarVersion, boolean isClientJar) {
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.isClientJar = isClientJar;
    }

    /** The version info of this client (A = forPackage): no client jar. */
    public static zzbbx A() {
        return new zzbbx(0, 0, false);
    }
}
