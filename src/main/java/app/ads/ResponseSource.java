/*
 * Interface with one accessor that returns an ru value.
 */
package app.ads;

public interface ResponseSource {
    com.google.android.gms.internal.ads.ru getRequestInfo();
}
