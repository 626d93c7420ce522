package ads;

import config.AppConfigHolder;

import billing.IabManager;

import com.code.domain.app.model.AppConfig;

import app.reward.RewardAdManager;

import t9.m_2;

public final class AdSettings implements app.ads2.AdSettings {

    public final gj.a_2<IabManager> iabManager;
    public final gj.a_2<RewardAdManager> rewardAdManager;

    public boolean isTestMode;
    public int timeout;
    /**
     * Defaults until reset runs: test mode off, timeout 0, five retries.
     */
    public int maxRetries = 5;

    public AdSettings(gj.a_2<IabManager> provider, gj.a_2<RewardAdManager> provider2) {
        m_2.e(provider, "iabManager");
        m_2.e(provider2, "rewardAdManager");
        this.iabManager = provider;
        this.rewardAdManager = provider2;
    }

    @Override
    public boolean isPersonalized() {
        // Ads are on until the remove-ads product is bought.
        return !this.iabManager.get().isPurchased("com.video.downloadvideoforfacebookandinstagram.remove_ads");
    }

    /**
     * Reloads the values from the app config.
     */
    @Override
    public final void reset() {
        AppConfigHolder instance = AppConfigHolder.INSTANCE;
        AppConfig config = AppConfigHolder.appConfig;
        // The three config values are copied as they stand and take effect only after reset runs.
        this.isTestMode = config.isAdFeedBigMedia();
        this.timeout = config.getAdFeedFirstItem();
        this.maxRetries = config.getAdFeedRotateNumber();
    }

    @Override
    public boolean isTestMode() {
        return this.isTestMode;
    }

    @Override
    public boolean isLoading() {
        // Reports whether a redeemed reward period is running, fetching the manager from its
        // provider on every call.
        return this.rewardAdManager.get().getReward().isRedeemed();
    }

    @Override
    public int getTimeout() {
        return this.timeout;
    }

    @Override
    public int getMaxRetries() {
        return this.maxRetries;
    }
}
