// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's shared dagger module.
package shared;

public class SharedModule {
}
