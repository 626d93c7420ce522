// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a factory of requests (create = build the request for a spec).
package app.ads;

public interface RequestFactory {
    RequestHandle create(RequestSpec spec);
}
