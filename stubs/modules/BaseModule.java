// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the module an ad component is built with (signal, settings: none given).
package modules;

public class BaseModule {
    public Object signal;
    public Object settings;
}
