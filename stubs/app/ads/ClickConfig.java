// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad's click config (c = its click URLs).
package app.ads;

public class ClickConfig {
    public java.util.List<String> c;
}
