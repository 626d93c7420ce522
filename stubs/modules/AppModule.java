// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's app-level dagger module.
package modules;

public class AppModule {
}
