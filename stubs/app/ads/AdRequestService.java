// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the service that fetches the response of a request body.
package app.ads;

public interface AdRequestService {
    AsyncResult fetchResponse(String body);
}
