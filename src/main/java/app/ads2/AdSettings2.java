package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad sources that the config allows: the enabled networks and, for each ad unit kind, the
 * ordered list of sources that may serve it.
 */
public final class AdSettings2 {
    public final List<String> networks;
    public final List<String> bannerIds;
    public final List<String> interstitialIds;
    public final List<String> nativeIds;
    public final List<String> nativeBannerIds;
    public final List<String> rewardedIds;

    public AdSettings2(List<String> networks, List<String> bannerIds, List<String> interstitialIds,
            List<String> nativeIds, List<String> nativeBannerIds, List<String> rewardedIds) {
        this.networks = networks;
        this.bannerIds = bannerIds;
        this.interstitialIds = interstitialIds;
        this.nativeIds = nativeIds;
        this.nativeBannerIds = nativeBannerIds;
        this.rewardedIds = rewardedIds;
    }

    /**
     * Each bit of mask set (bit 0 for networks ... bit 5 for rewardedIds) gives that list empty.
     */
    public AdSettings2(List<String> networks, List<String> bannerIds, List<String> interstitialIds,
            List<String> nativeIds, List<String> nativeBannerIds, List<String> rewardedIds, int mask) {
        this((mask & 1) != 0 ? new ArrayList<>() : networks,
                (mask & 2) != 0 ? new ArrayList<>() : bannerIds,
                (mask & 4) != 0 ? new ArrayList<>() : interstitialIds,
                (mask & 8) != 0 ? new ArrayList<>() : nativeIds,
                (mask & 16) != 0 ? new ArrayList<>() : nativeBannerIds,
                (mask & 32) != 0 ? new ArrayList<>() : rewardedIds);
    }
}
