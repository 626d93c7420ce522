package adunits;

import ad.queue.AdSourceQueue;
import app.ads.RewardCallback;
import app.ads2.AdEventListener;
import app.ads2.AdSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rewarded ad unit. Its sources (adProvider, the same queue as ad.sources) are asked with the
 * unit's settings (adPosition); a shown ad reports through a {@link Listener}.
 */
public final class AdLoader {
    public final AdSettings settings;
    public final AdSlot ad = new AdSlot();
    public final AdSourceQueue adProvider = ad.sources;
    public final AdSettings adPosition;

    public AdLoader(AdSettings settings) {
        this.settings = settings;
        this.adPosition = settings;
    }

    /** True when one of the sources holds a loaded ad. */
    public boolean isReady() {
        return adProvider.isInitialized();
    }

    /** Preloads the sources one after another and calls back once one is loaded or none is left. */
    public void onLoaded(Function0<Unit> callback) {
        adProvider.onInitialized(callback);
    }

    /** Hands a reward (event 2, the amount as data) to the reward callback under the ad's name. */
    public final class Listener implements AdEventListener {
        public final String name;
        public final RewardCallback callback;

        public Listener(String name, RewardCallback callback) {
            this.name = name;
            this.callback = callback;
        }

        @Override
        public void onEvent(int event, Object data) {
            if (event == 2) {
                callback.onRewardEarned((Integer) data, name);
            }
        }
    }
}
