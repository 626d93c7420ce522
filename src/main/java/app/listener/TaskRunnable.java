/*
 * Pairs an integer kind, fixed by the constructor used, with a target, and run switches on that
 * kind to cast target back and perform one deferred action on it. The actions range from database
 * bookkeeping and restyling a bottom sheet to rebuilding the More tab's menu list and firing
 * pending callbacks. Kind and target must agree, because every branch casts target without
 * checking its type. A ResultCallback gets kind 13 and is handled by the default branch.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.code.app.sheetview.BottomDialogExitConfirmation;
import com.code.app.view.more.MoreMenuType;
import com.code.app.view.more.MoreTabFragment;
import com.code.domain.app.model.App;
import com.code.domain.app.model.AppConfig;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.ads2.AdSettings;
import config.AppConfigHolder;
import app.dialog.CountryChecker;
import download.ResultCallback;
import functions.Action;
import handlers.ActionScheduler;
import b8.MoreMenuItem;
import theme.ThemeHelper;
import androidx.lifecycle.MutableLiveData;
import t9.Intrinsics;
import kotlin.Unit;
import app.download.list.BaseListViewModel;

public final class TaskRunnable implements Runnable {
    /**
     * Case labels in run read this value; any value without its own case, 13 included, falls to
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Action action) {
        kind = 4;
        target = action;
    }

    public TaskRunnable(com.google.android.exoplayer2.source.n_2 sourceComponent) {
        kind = 7;
        target = sourceComponent;
    }

    public TaskRunnable(DashMediaSource dashMediaSource) {
        kind = 8;
        target = dashMediaSource;
    }

    public TaskRunnable(com.google.android.exoplayer2.source.hls.f_2 hlsComponent) {
        kind = 9;
        target = hlsComponent;
    }

    public TaskRunnable(DefaultTimeBar defaultTimeBar) {
        kind = 10;
        target = defaultTimeBar;
    }

    public TaskRunnable(com.google.android.exoplayer2.ui.b_2 uiComponent) {
        kind = 11;
        target = uiComponent;
    }

    public TaskRunnable(com.google.android.exoplayer2.drm.a_2 drmComponent) {
        kind = 6;
        target = drmComponent;
    }

    public TaskRunnable(ResultCallback resultCallback) {
        kind = 13;
        target = resultCallback;
    }

    public TaskRunnable(ActionScheduler actionScheduler) {
        kind = 12;
        target = actionScheduler;
    }

    public TaskRunnable(MoreTabFragment moreTabFragment) {
        kind = 5;
        target = moreTabFragment;
    }

    public TaskRunnable(BottomDialogExitConfirmation bottomDialogExitConfirmation) {
        kind = 3;
        target = bottomDialogExitConfirmation;
    }

    // Runs the action selected by kind on the stored target.
    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((InterceptingDatabase) target).queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", Collections.<Object>emptyList());
                return;
            case 0:
                ChangeTracker tracker = (ChangeTracker) target;
                // Locks the tracker and then its observed tables, in that order. Any other code
                // that takes both locks must follow the same order to avoid deadlock.
                synchronized (tracker) {
                    tracker.refreshPending = false;
                    ChangeTracker.ObservedTables observedTables = tracker.observedTables;
                    synchronized (observedTables) {
                        // Marks every trigger state false and sets needsSync, so the observed
                        // tables are flagged to be synced again.
                        Arrays.fill(observedTables.triggerStates, false);
                        observedTables.needsSync = true;
                    }
                }
                return;
            case 2:
                BindingHolder bindingHolder = (BindingHolder) target;
                // Forwards the stored url and params unchanged to the request's onQuery.
                bindingHolder.request.onQuery(bindingHolder.url, bindingHolder.params);
                return;
            case 3:
                BottomDialogExitConfirmation bottomDialogExitConfirmation = (BottomDialogExitConfirmation) target;
                Intrinsics.checkNotNullParameter(bottomDialogExitConfirmation, "this$0");
                // Clearing the background first drops any existing drawable before the rounded
                // inset resource is applied.
                bottomDialogExitConfirmation.setBackground(null);
                bottomDialogExitConfirmation.setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_inset);
                return;
            case 4:
                Action action = (Action) target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // Runs the wrapped action once; a null action is rejected by the check just above.
                action.invoke();
                return;
            case 5:
                MoreTabFragment moreTabFragment = (MoreTabFragment) target;
                int i = MoreTabFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(moreTabFragment, "this$0");
                Activity activity = moreTabFragment.getActivity();
                // Returns without rebuilding when the activity is gone or closing, so a dead
                // screen is never updated.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                ThemeHelper menuManager = moreTabFragment.themeHelper;
                // The helper must be initialised before the menu can be rebuilt; the throw null
                // only ends the branch after the helper call has thrown.
                if (menuManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuManager");
                    throw null;
                }
                ((ArrayList) menuManager.items).clear();
                AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
                AppConfig appConfig = AppConfigHolder.appConfig;
                // The title joins the resource text with a fixed " 21.8.1 " label.
                String versionTitle = ((Context) menuManager.context).getString(R.string.row_version) + " 21.8.1 ";
                String versionSummary = ((Context) menuManager.context).getString(R.string.message_click_version_summary);
                MoreMenuItem versionItem = new MoreMenuItem(versionTitle, R.string.row_version, R.drawable.ic_info_24px, versionSummary, null, null, 48);
                // Offers an update only when the config reports a newer build: a version code of
                // 2108011 sets the link to the update text, a newline and the version name, while
                // 2108010 leaves the link unset.
                if (appConfig.getVersionCode() > 2108010) {
                    versionItem.link = ((Context) menuManager.context).getString(R.string.message_update_now) + "\n" + appConfig.getVersionName();
                }
                ((ArrayList) menuManager.items).add(versionItem);
                // The rate row is shown only when the config enables rating.
                if (appConfig.isShowRating()) {
                    ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_rate, R.drawable.ic_star_24px));
                }
                if (((AdSettings) menuManager.adSettings).isPersonalized()) {
                    String rwdBis = appConfig.getRwdBis();
                    // A missing or empty rwdBis gives only the remove-ads row; otherwise a redeem
                    // row is added ahead of it.
                    if (rwdBis == null || rwdBis.length() == 0) {
                        ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_remove_ads, R.drawable.ic_baseline_shopping_cart_24));
                    } else {
                        ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.action_redeem_ads_removal, R.drawable.ic_redeem_black_24dp));
                        ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_remove_ads, R.drawable.ic_baseline_shopping_cart_24));
                    }
                }
                ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_restore_purchase, R.drawable.ic_refresh_black_24dp));
                ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_email, R.drawable.ic_email_24px));
                ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.title_privacy, R.drawable.ic_baseline_security_24));
                // The restore, email and privacy rows above are always added. The site, Facebook
                // and Twitter rows below each need a non-empty string.
                if (!TextUtils.isEmpty(appConfig.getSite())) {
                    ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_site, R.drawable.ic_language));
                }
                if (!TextUtils.isEmpty(appConfig.getFacebookUrl())) {
                    ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_facebook_page, R.drawable.ic_facebook));
                }
                if (!TextUtils.isEmpty(appConfig.getTwitterUrl())) {
                    ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_twitter_address, R.drawable.ic_twitter));
                }
                // With personalized ads, an apps row is added only when at least one configured
                // app survives the exclude filter; otherwise a plain more-apps row is always
                // added.
                if (((AdSettings) menuManager.adSettings).isPersonalized()) {
                    if (appConfig.getApps() != null) {
                        Collection<App> apps = appConfig.getApps();
                        if (!(apps == null || apps.isEmpty())) {
                            Iterable apps2 = appConfig.getApps();
                            Intrinsics.checkNotNull(apps2);
                            Context context = (Context) menuManager.context;
                            Collection arrayList = new ArrayList();
                            for (Object obj : apps2) {
                                App app = (App) obj;
                                // Apps with null excludes are kept, while apps whose excludes
                                // satisfy CountryChecker.isCountryInList are dropped.
                                if (app.getExcludes() == null || !CountryChecker.isCountryInList(context, app.getExcludes())) {
                                    arrayList.add(obj);
                                }
                            }
                            // An empty filtered list adds no apps row at all.
                            if (!arrayList.isEmpty()) {
                                // With no list title the default more-apps label is used;
                                // otherwise the title gets " (Ad)" appended, for example "Tools"
                                // becomes "Tools (Ad)".
                                MoreMenuItem moreMenuItem = TextUtils.isEmpty(appConfig.getAppListTitle()) ?
                                        new MoreMenuItem(null, R.string.row_more_apps, R.drawable.ic_bubble, null, null, null, 48) :
                                        new MoreMenuItem(Intrinsics.stringPlus(appConfig.getAppListTitle(), " (Ad)"), R.string.row_apps, R.drawable.ic_bubble, null, null, null, 48);
                                moreMenuItem.itemType = MoreMenuType.APPS;
                                ((ArrayList) menuManager.items).add(moreMenuItem);
                            }
                        }
                    }
                } else {
                    ((ArrayList) menuManager.items).add(MoreMenuItem.empty(R.string.row_more_apps, R.drawable.ic_bubble));
                }
                BaseListViewModel viewModel = moreTabFragment.viewModel;
                // The view model must be initialised too; the rebuilt list is published through
                // its reset value.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MutableLiveData reset = viewModel.getReset();
                ThemeHelper currentMenuManager = moreTabFragment.themeHelper;
                if (currentMenuManager != null) {
                    // Publishes the helper's item list object itself. For example, with
                    // non-personalized ads, rating off and every URL empty, the list holds five
                    // rows: version, restore, email, privacy and more apps.
                    reset.setValue((ArrayList) currentMenuManager.items);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuManager");
                    throw null;
                }
            // Cases 6 to 11 each make a single call on their target and touch no other state here.
            case 6:
                ((com.google.android.exoplayer2.drm.a_2) target).b(null);
                return;
            case 7:
                com.google.android.exoplayer2.source.n_2 sourceComponent = (com.google.android.exoplayer2.source.n_2) target;
                Map<String, String> map = com.google.android.exoplayer2.source.n_2.T;
                sourceComponent.z();
                return;
            case 8:
                ((DashMediaSource) target).G();
                return;
            case 9:
                com.google.android.exoplayer2.source.hls.f_2 hlsComponent = (com.google.android.exoplayer2.source.hls.f_2) target;
                Set<Integer> set = com.google.android.exoplayer2.source.hls.f_2.e0;
                hlsComponent.D();
                return;
            case 10:
                ((DefaultTimeBar) target).g(false);
                return;
            case 11:
                com.google.android.exoplayer2.ui.b_2 uiComponent = (com.google.android.exoplayer2.ui.b_2) target;
                int i2 = com.google.android.exoplayer2.ui.b_2.m0;
                uiComponent.m();
                return;
            case 12:
                ActionScheduler actionScheduler = (ActionScheduler) target;
                Intrinsics.checkNotNullParameter(actionScheduler, "this$0");
                // The pending action runs at most once per scheduling. It is cleared only after
                // invoke returns, so if invoke throws, the action stays set.
                Action<Unit> action2 = actionScheduler.pendingAction;
                if (action2 != null) {
                    action2.invoke();
                }
                actionScheduler.pendingAction = null;
                return;
            default:
                // Covers kind 13 and any unmatched kind. A non-null callback is told that
                // enqueuing failed, and a null one is silently skipped.
                ResultCallback resultCallback = (ResultCallback) target;
                if (resultCallback != null) {
                    resultCallback.onError(com.tonyodev.fetch2.Error.ENQUEUE_NOT_SUCCESSFUL);
                    return;
                }
                return;
        }
    }
}
