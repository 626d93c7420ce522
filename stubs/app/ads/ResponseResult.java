// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Volley's Response as the SDK's ad request queue names it: a result or the error.
package app.ads;

public class ResponseResult {
    public final RequestError error;

    public ResponseResult(RequestError error) {
        this.error = error;
    }
}
