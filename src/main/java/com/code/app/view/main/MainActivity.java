package com.code.app.view.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.code.app.ads.BannerAdContainerView;
import com.code.app.sheetview.SheetView;
import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.main.utils.AppAssetsManager;
import com.code.app.view.more.MoreTabFragment;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.Promotion;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.ads2.AdManager;
import app.dialog.PromotionDialogHelper;
import app.download.actions.DownloadInputController;
import app.helpers.ContextHelper;
import app.listener.ActionRunnable;
import app.main.ExitSheetInitializer;
import app.main.SetupAdsCoroutineKt;
import app.reward.RewardAdManager;
import config.AppConfigHolder;
import config.AppConfigManager;
import host.HostActivity;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import store.ProductCatalogProvider;

/**
 * The launcher screen: the download list and the More tab under a bottom navigation, a banner ad
 * container, and R.id.mainContentOver for the screens added over them. It loads the app config,
 * then sets up the ads from it; links shared to the app and notification taps arrive through
 * handleIntent.
 */
public final class MainActivity extends HostActivity {
    public static final String ACTION_DOWNLOAD_COMPLETED = "action_download_completed";
    public static final String ACTION_DOWNLOAD_LIST = "action_download_list";
    public static final String TAG_DOWNLOAD_LIST = "DownloadListFragment";
    public static final String TAG_MORE = "MoreTabFragment";

    public Provider<AppConfigManager> appConfigManager;
    public Provider<SharedPreferences> preferencesProvider;
    public Provider<PromotionDialogHelper> promotionManagerProvider;
    public Provider<ProductCatalogProvider> iabProductsProvider;
    public Provider<ContextHelper> iabManager;
    public Provider<AppAssetsManager> assets;
    public Provider<AdManager> adManager;
    public Provider<RewardAdManager> rewardAdManager;

    public BannerAdContainerView bannerAdContainer;
    public BottomNavigationView bottomNavigation;
    /**
     * Whether this launch's promotion was posted, or gave way to a link or notification that was
     * handled (the config callback and the download list both check).
     */
    public boolean promotionPosted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // a recreated screen (night mode, language) belongs to the launch that showed the promotion
        promotionPosted = savedInstanceState != null;
        if (savedInstanceState == null) {
            // each launch counts towards the rating dialog's launchMax (DownloadInputController)
            SharedPreferences pref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            pref.edit().putInt("KEY_LAUNCH_COUNT", pref.getInt("KEY_LAUNCH_COUNT", 0) + 1).apply();
        }
        bannerAdContainer = findViewById(R.id.bannerAdContainer);
        bottomNavigation = findViewById(R.id.bottomNavigation);

        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag(TAG_DOWNLOAD_LIST) == null) {
            MoreTabFragment moreTab = new MoreTabFragment();
            manager.beginTransaction()
                .add(R.id.mainContent, new DownloadListFragment(), TAG_DOWNLOAD_LIST)
                .add(R.id.mainContent, moreTab, TAG_MORE)
                .hide(moreTab)
                .commitNow();
        }
        bottomNavigation.setOnNavigationItemSelectedListener(this::onTabSelected);

        // The clipboard watcher runs in AutoDownloadService while the app is open; it downloads a
        // copied link when the auto-download setting allows it.
        startService(new Intent(this, AutoDownloadService.class));

        // The config is loaded (cached copy first, then the server's); the ads are set up from it.
        appConfigManager.get().load(false, config -> {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SetupAdsCoroutineKt.setupAds(this, continuation));
            // the reward limits come with the config
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> app.reward.LoadRewardJobKt.loadRewardJob(rewardAdManager.get(), continuation));
            handleIntent(getIntent());
            checkPendingActions();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** Back closes what is shown over the tabs first; on the tabs it asks before leaving the app. */
    @Override
    public void onBackPressed() {
        if (getOverlayFragment() != null || getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        showExitConfirmation();
    }

    /** The exit sheet: a message, the exit button and the ad with its call-to-action button. */
    public void showExitConfirmation() {
        SheetView sheetView = SheetView.Companion.create(this);
        sheetView.setMessage(R.string.message_exit_app, false, null, null, null);
        FrameLayout adView = new FrameLayout(this);
        sheetView.addHorizontalView(adView, "exit_ad", null, null, null);
        new ExitSheetInitializer(this, sheetView, adView).invoke(sheetView);
        sheetView.show(null);
    }

    private boolean onTabSelected(MenuItem item) {
        showTab(item.getItemId() == R.id.navigation_more ? TAG_MORE : TAG_DOWNLOAD_LIST);
        return true;
    }

    /** Shows the tab fragment with the tag and hides the other one. */
    public void showTab(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment downloads = manager.findFragmentByTag(TAG_DOWNLOAD_LIST);
        Fragment more = manager.findFragmentByTag(TAG_MORE);
        if (downloads == null || more == null) {
            return;
        }
        boolean showMore = TAG_MORE.equals(tag);
        manager.beginTransaction()
            .hide(showMore ? downloads : more)
            .show(showMore ? more : downloads)
            .commitNowAllowingStateLoss();
        int itemId = showMore ? R.id.navigation_more : R.id.navigation_downloads;
        // checked directly: setSelectedItemId would call onTabSelected (this method) again
        bottomNavigation.getMenu().findItem(itemId).setChecked(true);
    }

    public DownloadListFragment getDownloadListFragment() {
        return (DownloadListFragment) getSupportFragmentManager().findFragmentByTag(TAG_DOWNLOAD_LIST);
    }

    /**
     * Handles a notification tap (download completed, download list) or a link shared to the app
     * or opened with it: shows the download list, with the link in the download input. The intent's
     * action is cleared once handled, so it is not handled again. Returns whether it was handled.
     */
    public boolean handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return false;
        }
        String link = null;
        switch (intent.getAction()) {
            case ACTION_DOWNLOAD_COMPLETED:
            case ACTION_DOWNLOAD_LIST:
                break;
            case Intent.ACTION_SEND:
                link = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (TextUtils.isEmpty(link)) {
                    return false;
                }
                // the link in a shared text ("Look at this: https://... so funny"), if it holds one
                String found = DownloadInputController.Companion.findUrl(link.trim());
                link = found == null ? link : found;
                break;
            case Intent.ACTION_VIEW:
                Uri data = intent.getData();
                if (data == null) {
                    return false;
                }
                link = data.toString();
                break;
            default:
                return false;
        }
        intent.setAction(null);
        // what was asked for is shown instead of this launch's promotion
        promotionPosted = true;
        showTab(TAG_DOWNLOAD_LIST);
        if (link != null) {
            DownloadListFragment downloadList = getDownloadListFragment();
            if (downloadList != null) {
                downloadList.showInputDialog(DownloadInputController.Companion.findValidUrl(link.trim()));
            }
        }
        return true;
    }

    /**
     * Runs what waits for the user when nothing else was asked: the config's promotion, shown once a
     * launch up to its showCount times and not in an app that it excludes.
     */
    public void checkPendingActions() {
        if (promotionPosted) {
            return;
        }
        AppConfig config = AppConfigHolder.appConfig;
        Promotion promotion = config == null ? null : config.getPromotion();
        if (promotion == null || TextUtils.isEmpty(promotion.getId())) {
            return;
        }
        List<String> excludes = promotion.getExcludes();
        if (excludes != null && excludes.contains(getPackageName())) {
            return;
        }
        SharedPreferences preferences = preferencesProvider.get();
        String key = "promotion_shown_count_" + promotion.getId();
        int shown = preferences.getInt(key, 0);
        if (shown >= promotion.getShowCount()) {
            return;
        }
        preferences.edit().putInt(key, shown + 1).apply();
        promotionPosted = true;
        bottomNavigation.post(new ActionRunnable(promotionManagerProvider.get(), this, promotion));
    }

    /** The remote list when it has entries, else the default one. */
    public static ArrayList<String> selectNonEmptyList(MainActivity activity, ArrayList<String> remote, ArrayList<String> defaults) {
        return remote != null && !remote.isEmpty() ? remote : defaults;
    }
}
