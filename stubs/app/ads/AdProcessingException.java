// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the error of an ad response that could not be processed.
package app.ads;

public class AdProcessingException extends Exception {
    public AdProcessingException(String message) {
        super(message);
    }
}
