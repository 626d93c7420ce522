package app.ads2;

/**
 * Interface for ad source info.
 */
public interface AdInfo {

    String getAdUnitId();

    String getCreativeId();

    AdType getAdType();

    String getNetworkName();

    String getPlacementId();

    int getPriority();
}
