// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the failure of a signal collection.
package app.ads;

public class SignalException extends Exception {
    public SignalException(String message) {
        super(message);
    }
}
