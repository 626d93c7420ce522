// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a requester under a throttle; ERROR_CODE_PATTERN reads an error's HTTP code.
package app.ads;

public class ThrottledRequester {
    public static final java.util.regex.Pattern ERROR_CODE_PATTERN = java.util.regex.Pattern.compile("Received error HTTP response code: (\\d+)");
    public RequestThrottle throttle;
}
