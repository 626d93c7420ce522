package app.ads2;

/**
 * Interface for ad source info.
 */
public interface AdInfo {

    String getDeviceId();

    String getAppId();

    AdType getAdType();

    String getAdUnitId();

    String getNetworkName();

    int getMaxCache();
}
