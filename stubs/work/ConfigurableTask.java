// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a task that takes its config.
package work;

public interface ConfigurableTask {
    Object setConfig(com.google.android.gms.internal.ads.ee_2 config);
}
