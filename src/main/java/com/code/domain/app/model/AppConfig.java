/*
 * Collects app-wide settings: ad source lists for each ad format, update prompt text and version
 * gate, rating and review prompt parameters, social and store links, a list of App entries, a
 * Promotion and several ContentSelector objects. The no-argument constructor supplies every
 * non-null default, and every other member only reads a field, so after construction values change
 * only through code outside the class or reflection. Getters return the stored lists themselves,
 * so a caller that edits one edits the config.
 */
package com.code.domain.app.model;

import java.util.ArrayList;

import k.c_2;

import tk.f_2;

public final class AppConfig {
	/**
	 * The constructor stores this in versionCode, so reading -1 means no later value replaced the
	 * default.
	 */
	public static final int EMPTY_CONFIG_VERSION = -1;
	/**
	 * Created once with a null marker argument; it has no state or behavior.
	 */
	public static final Companion Companion = new Companion(null);
	private ArrayList<String> bannerAdSources;
	private String appListTitle;
	private String appStoreUrl;
	private ArrayList<App> apps;
	private String developerSite;
	private ArrayList<String> enabledAdSources;
	private String facebookUrl;
	/**
	 * Each ContentSelector field (fbs, ins, rits, tbls, tiks, twchs, tws, pis) starts null because
	 * the constructor sets none of them.
	 */
	private ContentSelector fbs;
	private boolean forceUpdate;
	private boolean forceUpdateCancellable;
	private int forceUpdateVersion;
	private ArrayList<String> fullscreenAdSources;
	private ContentSelector ins;
	private String instagramVideoPattern;
	private ArrayList<String> nativeBannerAdSources;
	private ArrayList<String> nativeDetailsAdSources;
	private String pinterestPinDirectUrl;
	private String pinterestPinPattern;
	private String pinterestPinShortUrl;
	private ContentSelector rits;
	private ArrayList<String> rewardedAdSources;
	private String rwdBis;
	private String rwdCf;
	private String site;
	private ContentSelector tbls;
	private ContentSelector tiks;
	private ContentSelector twchs;
	private String twitterUrl;
	private ContentSelector tws;
	private String updateMessage;
	private String updateTitle;
	private String updateUrl;
	private String privacy;
	private int versionCode;
	private String versionName;
    private boolean showRating;
    private boolean reviewApi;
    private int adSeed;
    private int launchMax;
    private int forceRatingMax;
    private int forceRatingSkips;
    private int exitType;
    private int actionMax;
	private boolean prefReso;
	private boolean adFeedBigMedia;
	private int adFeedFirstItem;
	private int adFeedRotateNumber;
    private boolean enableExcl;
    private boolean reviewMsg;
    /**
     * reviewMessages and reviewTitles are left null by the constructor, unlike reviewButtons.
     */
    private ArrayList<String> reviewMessages;
    private ArrayList<String> reviewTitles;
	private boolean review5;
	private ArrayList<String> reviewButtons;
	private int reviewFbk;
	private boolean forceRating;

	private boolean hasRqLgn;

	/**
	 * Starts null; getPromotion returns null until a value is filled in from outside.
	 */
	private Promotion promotion;

	private boolean pisWsOnl;
	private ContentSelector pis;


	/**
	 * Every field not set here keeps its Java default: null for strings, lists and objects, false
	 * for booleans and 0 for ints.
	 */
	public AppConfig() {
		// Paired with versionName "1.0.0" as the defaults for a config that has not been filled.
		this.versionCode = EMPTY_CONFIG_VERSION;
		this.versionName = "1.0.0";
		this.forceUpdateCancellable = true;
		this.enabledAdSources = new ArrayList<>();
		this.bannerAdSources = new ArrayList<>();
		this.fullscreenAdSources = new ArrayList<>();
		this.nativeDetailsAdSources = new ArrayList<>();
		this.nativeBannerAdSources = new ArrayList<>();
		this.rewardedAdSources = new ArrayList<>();
		this.apps = new ArrayList<>();
        // Rating defaults: prompts shown and the review API enabled, with forceRatingMax at -1,
        // two skips, and launchMax, actionMax and exitType at 1.
        this.showRating = true;
        this.adSeed = 8;
        this.forceRatingMax = -1;
        this.forceRatingSkips = 2;
        this.launchMax = 1;
        this.actionMax = 1;
        this.exitType = 1;
        this.reviewApi = true;
		// Feed ad defaults: big media on, with both first item and rotate number at 10.
		this.prefReso = true;
		this.adFeedBigMedia = true;
		this.adFeedFirstItem = 10;
		this.adFeedRotateNumber = 10;
        this.enableExcl = true;
        // reviewButtons starts from a one-element array holding a star label; review5 is on and
        // reviewFbk is 3.
        this.reviewButtons = c_2.b(new String[]{"[ ⭐⭐⭐⭐⭐ ]"});
        this.review5 = true;
        this.reviewFbk = 3;

        // Default ad order is admob, mopub, chartboost for the enabled, banner, fullscreen and
        // rewarded lists; the two native lists hold only admob and mopub.
        this.enabledAdSources.add("admob");
		this.enabledAdSources.add("mopub");
		this.enabledAdSources.add("chartboost");

		// Each ad list is assigned a new list here before being filled, so the lists built earlier
		// in the constructor are not the ones that end up in the fields.
		this.bannerAdSources = new ArrayList<>();
		this.bannerAdSources.add("admob");
		this.bannerAdSources.add("mopub");
		this.bannerAdSources.add("chartboost");

		this.fullscreenAdSources = new ArrayList<>();
		this.fullscreenAdSources.add("admob");
		this.fullscreenAdSources.add("mopub");
		this.fullscreenAdSources.add("chartboost");

		this.nativeDetailsAdSources = new ArrayList<>();
		this.nativeDetailsAdSources.add("admob");
		this.nativeDetailsAdSources.add("mopub");

		this.nativeBannerAdSources = new ArrayList<>();
		this.nativeBannerAdSources.add("admob");
		this.nativeBannerAdSources.add("mopub");

		this.rewardedAdSources = new ArrayList<>();
		this.rewardedAdSources.add("admob");
		this.rewardedAdSources.add("mopub");
		this.rewardedAdSources.add("chartboost");
	}

	public final ArrayList<String> getNativeDetailsAdSources() {
		return this.nativeDetailsAdSources;
	}

	public final ContentSelector getPis() {
		return pis;
	}

	public final boolean isPrefReso() {
		return this.prefReso;
	}

	public final String getPrivacy() {
		return this.privacy;
	}

	public final Promotion getPromotion() {
		return this.promotion;
	}

	public final boolean isReview5() {
		return this.review5;
	}

	/**
	 * Returns the stored list; with the default it holds exactly one label.
	 */
	public final ArrayList<String> getReviewButtons() {
		return this.reviewButtons;
	}

	public final int getReviewFbk() {
		return this.reviewFbk;
	}

    /**
     * Null by default, so callers must check for null before iterating.
     */
    public final ArrayList<String> getReviewMessages() {
        return this.reviewMessages;
    }

    public final boolean isReviewMsg() {
        return this.reviewMsg;
    }

    public final ArrayList<String> getReviewTitles() {
        return this.reviewTitles;
    }

	public final ArrayList<String> getRewardedAdSources() {
		return this.rewardedAdSources;
	}

	public final ContentSelector getRits() {
		return this.rits;
	}

	public final String getRwdBis() {
		return this.rwdBis;
	}

	public final String getRwdCf() {
		return this.rwdCf;
	}

    public final boolean isShowRating() {
        return this.showRating;
    }

	public final String getSite() {
		return this.site;
	}

	public final ContentSelector getTbls() {
		return this.tbls;
	}

	public final ContentSelector getTiks() {
		return this.tiks;
	}

	public final ContentSelector getTwchs() {
		return this.twchs;
	}

	public final String getTwitterUrl() {
		return this.twitterUrl;
	}

	public final ContentSelector getTws() {
		return this.tws;
	}

	public final String getUpdateMessage() {
		return this.updateMessage;
	}

	public final String getUpdateTitle() {
		return this.updateTitle;
	}

	public final String getUpdateUrl() {
		return this.updateUrl;
	}

	/**
	 * Returns EMPTY_CONFIG_VERSION (-1) until a filled value replaces it.
	 */
	public final int getVersionCode() {
		return this.versionCode;
	}

    public final int getActionMax() {
        return this.actionMax;
    }

	public final String getVersionName() {
		return this.versionName;
	}

	public final boolean isAdFeedBigMedia() {
		return this.adFeedBigMedia;
	}

	public final int getAdFeedFirstItem() {
		return this.adFeedFirstItem;
	}

	public final int getAdFeedRotateNumber() {
		return this.adFeedRotateNumber;
	}

    public final int getAdSeed() {
        return this.adSeed;
    }

	public final String getAppListTitle() {
		return this.appListTitle;
	}

	public final String getAppStoreUrl() {
		return this.appStoreUrl;
	}

	/**
	 * Empty by default rather than null, so iterating needs no null check.
	 */
	public final ArrayList<App> getApps() {
		return this.apps;
	}

	public final ArrayList<String> getBannerAdSources() {
		return this.bannerAdSources;
	}

	public final String getDeveloperSite() {
		return this.developerSite;
	}

	public final ArrayList<String> getEnabledAdSources() {
		return this.enabledAdSources;
	}

    public final int getExitType() {
        return this.exitType;
    }

	public final String getFacebookUrl() {
		return this.facebookUrl;
	}

	public final ContentSelector getFbs() {
		return this.fbs;
	}

	public final boolean isForceRating() {
		return this.forceRating;
	}

    public final int getForceRatingMax() {
        return this.forceRatingMax;
    }

    public final int getForceRatingSkips() {
        return this.forceRatingSkips;
    }

	public final boolean isForceUpdate() {
		return this.forceUpdate;
	}

	public final boolean isForceUpdateCancellable() {
		return this.forceUpdateCancellable;
	}

	public final int getForceUpdateVersion() {
		return this.forceUpdateVersion;
	}

	public final ArrayList<String> getFullscreenAdSources() {
		return this.fullscreenAdSources;
	}

	/**
	 * Read accessor for hasRqLgn, which defaults to false.
	 */
	public final boolean hasRqLgn() {
		return this.hasRqLgn;
	}

	public final ContentSelector getIns() {
		return this.ins;
	}

	public final String getInstagramVideoPattern() {
		return this.instagramVideoPattern;
	}

    public final int getLaunchMax() {
        return this.launchMax;
    }

	public final ArrayList<String> getNativeBannerAdSources() {
		return this.nativeBannerAdSources;
	}

	/**
	 * Has no members; the one-argument constructor ignores its marker argument, which the static
	 * field passes as null.
	 */
	public static final class Companion {
		public Companion() {}

		public Companion(f_2 marker) {}
	}
}
