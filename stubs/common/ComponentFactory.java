// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the factory of an ad component (create: none made); it does no ad work.
package common;

public class ComponentFactory {
    public static Object create(android.content.Context context, app.ads.ComponentConfig config, app.ads.ComponentScope scope) {
        return null;
    }
}
