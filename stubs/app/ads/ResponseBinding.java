// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad response source with its parser.
package app.ads;

public class ResponseBinding {
    public final AdResponseSource source;
    public final ResponseParser parser;

    public ResponseBinding(AdResponseSource source, ResponseParser parser) {
        this.source = source;
        this.parser = parser;
    }
}
