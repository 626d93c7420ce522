/*
 * Exposes one static n9_2 instance, created when the class is first initialised.
 */
package app.ads;

public final class Registry {
    public static final com.google.android.gms.internal.ads.n9_2 instance = new com.google.android.gms.internal.ads.n9_2();
}
