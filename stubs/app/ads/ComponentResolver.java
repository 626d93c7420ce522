// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: gives the request component builder for a component request.
package app.ads;

public interface ComponentResolver {
    RequestComponentBuilder resolve(ComponentRequest request);
}
