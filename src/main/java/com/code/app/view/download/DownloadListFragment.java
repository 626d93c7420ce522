/*
 * Runs the downloads screen. onViewCreated builds the list adapter and wires the header controls,
 * then 100 ms later bindData registers the view-model callbacks, reloads the list and starts a
 * once-a-second free-space poll that also connects the downloader. Downloader events arrive
 * through onStatusChanged, onUpdateChanged and onSummaryUpdate, which look up rows by download id
 * and either edit the view model's original list and re-filter, or redraw the affected row. A
 * contextual action mode collects adapter positions in selectedIds and turns them into batch
 * service commands. onDestroy releases the poll, the input controller, the downloader connection
 * and any open viewer.
 */
package com.code.app.view.download;

import utils.DownloadUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.mediaplayer.MediaPlayer2;
import com.code.app.sheetview.SheetView;
import host.HostActivity;
import com.code.app.utils.GenericFileProvider;
import com.code.app.view.base.BaseFragment;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.code.app.view.download.usage.UsageListViewModel;
import com.code.app.view.main.MainActivity;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.ads2.AdManager;
import app.ads2.AdSettings;

import app.downloader.command.IdListCommand;
import app.downloader.command.BatchDownloadStatusCommand;
import app.downloader.command.ServiceCommand;
import app.downloader.command.DownloadRequest;
import app.downloader.command.ReloadCommand;

import config.AppConfigHolder;

import app.di.DiComponent;
import app.di.AppComponentImpl;

import dialogs.DialogDismissListener;

import app.download.actions.DownloadFolderClickListener;
import app.download.actions.DownloadFreeSpaceListener;
import app.download.actions.DownloadInputController;
import app.ui.loadmore.LoadMoreVisibility;
import app.download.actions.DownloadItemWrapper;
import app.download.actions.FileClickHandler;
import app.download.actions.DownloadListMenuHandler;
import app.download.actions.DownloadMediaOpenClickListener;
import app.download.actions.DownloadPromptClickListener;
import app.download.actions.DownloadRecyclerAdapter;
import app.download.actions.DownloadToolbarClickListener;
import downloadlist.FreeSpaceUpdateTask;
import app.download.actions.MediaFetchHandler;
import app.download.actions.PlayerViewCreator;

import report.ErrorReporter;

import app.di3.FileNameUtils;

import helpers.Delayed;
import ui.SnackbarUtils;

import host.StorageHelperHost;

import imageviewer.ImageViewer;

import adunits.InterstitialAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.Logger2;

import app.mediaviewer.LifecycleListenerList;
import app.mediaviewer.MediaItem;
import app.mediaviewer.MediaType;

import nativead.NativeAdHelper;

import app.download.list.BaseDownloadAdapter;
import app.download.list.DownloadListObserver;

import com.code.app.playback.PlaybackItem;

import player.PlayerProvider;

import adapter.DownloadAdapter;

import app.reward.RewardAdManager;

import app.media.services.MediaResolver;

import app.storage.ActionClickListener;
import app.storage.FolderPickerFactory;
import app.storage.NoOpClickListener;
import app.storage.StorageManager2;

import app.listener.PlaylistSegments;

import app.usage.UsageItem;
import app.usage.UsageListAdapter;


import viewerbuilder.ViewerBuilderData;
import viewerdialog.ViewerDialog;

import ui.SnackbarMessenger;
import widgets.PageIndicatorDecoration;
import ui.DialogInputClickListener;
import ui.InputEditorActionListener;

/**
 * Many members are public so that helper listener classes built with this fragment can reach them.
 * What bindData, showInputDialog and openMediaViewer create is released in onDestroy: the
 * free-space subscription, the URL input controller, the downloader connection and the media
 * viewer.
 */
public final class DownloadListFragment extends BaseFragment {
    // Read (and left unused) by DownloadListReloadAction.
    public static int placeholderIndex;
    /**
     * Controller behind the URL input dialog. showInputDialog destroys the previous one before
     * creating a replacement, and onDestroy destroys it and clears the field.
     */
    public DownloadInputController urlDisposable;

    /**
     * Read through getPreferencesProvider. showInputDialog uses it to remember a clipboard URL the
     * user dismissed.
     */
    public Provider<SharedPreferences> preferences;

    /**
     * Receives one exception for each ERROR update that carries a throwable. Error updates without
     * a throwable are not reported.
     */
    public Provider<ErrorReporter> errorReport;

    /**
     * Source of the ad settings checked in onFragmentShown, of the native ad helper given to the
     * adapter, and of the interstitial shown when the viewer opens.
     */
    public Provider<AdManager> adManager;

    /**
     * Read through getRewardAdManager by showRewardAd.
     */
    public Provider<RewardAdManager> rewardAdManager;

    /**
     * Set by openItemByKey when the adapter has no rows yet, so the requested uid is kept instead
     * of being lost.
     */
    public String pendingItemName;

    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode. toggleSelection retitles
     * it, and a confirmed batch command finishes it.
     */
    public ActionMode actionMode;

    /**
     * The media pager that is currently open, if any. openMediaViewer dismisses the previous one
     * before storing a new one, and onDestroy dismisses it and clears the field.
     */
    public ImageViewer<MediaItem> viewerHolder;

    /**
     * Receives the fragment's pause and resume hooks and is cleared in onDestroy.
     */
    public final LifecycleListenerList playbackController = new LifecycleListenerList();

    /**
     * Subscription of the one-second free-space poll. startFreeSpaceMonitor overwrites it, so
     * bindData disposes any earlier subscription first, and onDestroy disposes it too.
     */
    public Disposable disposable;

    /*
     * Adapter
     * */
    public DownloadRecyclerAdapter listAdapter;

    /**
     * The view model is resolved once, on first access through getDownloadViewModel. Every
     * callback, command and filter path goes through that single instance.
     */
    public final Lazy<DownloadListViewModel> viewModelLazy = LazyKt.lazy(
            () -> (DownloadListViewModel) getViewModel(DownloadListViewModel.class)
    );

    // Free space below this (100 MB) is shown in the error color
    public final int lowSpaceThreshold = 100*1024*1024;

    /**
     * Holds adapter positions, not download ids. collectDownloadIds turns them into ids only when
     * an action is clicked, and onDestroyActionMode empties the list.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * Callback passed to startActionMode. It turns the adapter's automatic refresh off for as long
     * as the mode lasts and turns it back on when the mode ends.
     */
    public final ActionMode.Callback actionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            BaseDownloadAdapter adapter = DownloadListFragment.this.listAdapter;
            if (adapter != null) {
                adapter.setRefreshAllowed(false);
            }
            // The mode is kept so that toggleSelection can show the selection count in its title
            // and runCommandWithSheet can finish it after a command.
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // The menu is cleared before it is inflated, so preparing the mode again does not add
            // the selection actions twice.
            if (menu != null) {
                menu.clear();
                if (mode != null) {
                    MenuInflater menuInflater = mode.getMenuInflater();
                    if (menuInflater != null) {
                        menuInflater.inflate(R.menu.menu_file_selection_action_mode, menu);
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // IdListCommand sends 1 as delete and 0 as retry; BatchDownloadStatusCommand sends 0 as
            // pause and 1 as remove.
            Integer actionId = item != null ? item.getItemId() : null;
            // Each branch turns the selected positions into download ids at click time, so the ids
            // match whatever rows the adapter holds at that moment. Only delete and remove pass a
            // title, button and icon.
            if (actionId != null && actionId == R.id.action_delete_all) {
                DownloadListFragment.this.runCommandWithSheet(
                        DownloadListFragment.this.selectedIds,
                        R.string.message_confirm_delete_selected_downloads,
                        R.string.btn_delete_all,
                        R.drawable.ic_delete_sweep_black_24dp,
                        new IdListCommand(DownloadListFragment.collectDownloadIds(
                                DownloadListFragment.this,
                                DownloadListFragment.this.selectedIds
                        ), 1)
                );
            } else if (actionId != null && actionId == R.id.action_remove_all) {
                DownloadListFragment.this.runCommandWithSheet(
                        DownloadListFragment.this.selectedIds,
                        R.string.message_confirm_remove_selected_downloads,
                        R.string.btn_remove_all,
                        R.drawable.ic_delete_black_24dp,
                        new BatchDownloadStatusCommand(DownloadListFragment.collectDownloadIds(
                                DownloadListFragment.this,
                                DownloadListFragment.this.selectedIds
                        ), 1)
                );
            } else if (actionId != null && actionId == R.id.action_pause_all) {
                DownloadListFragment.this.runCommandWithSheet(
                        DownloadListFragment.this.selectedIds,
                        null,
                        null,
                        null,
                        new BatchDownloadStatusCommand(DownloadListFragment.collectDownloadIds(
                                DownloadListFragment.this,
                                DownloadListFragment.this.selectedIds
                        ), 0)
                );
            } else if (actionId != null && actionId == R.id.action_resume_all) {
                // Resume sends a DownloadRequest built from the ids rather than a status command
                // with a flag.
                DownloadListFragment.this.runCommandWithSheet(
                        DownloadListFragment.this.selectedIds,
                        null,
                        null,
                        null,
                        new DownloadRequest(DownloadListFragment.collectDownloadIds(
                                DownloadListFragment.this,
                                DownloadListFragment.this.selectedIds
                        ))
                );
            } else if (actionId != null && actionId == R.id.action_retry_all) {
                DownloadListFragment.this.runCommandWithSheet(
                        DownloadListFragment.this.selectedIds,
                        null,
                        null,
                        null,
                        new IdListCommand(DownloadListFragment.collectDownloadIds(
                                DownloadListFragment.this,
                                DownloadListFragment.this.selectedIds
                        ), 0)
                );
            }
            // Returns true for every item, including ids none of the branches match, so the mode
            // always treats the click as consumed.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // The selection is dropped before the redraw, so no row is drawn as still checked.
            DownloadListFragment.this.selectedIds.clear();
            BaseDownloadAdapter adapter = DownloadListFragment.this.listAdapter;
            if (adapter != null) {
                adapter.setRefreshAllowed(true);
            }
            RecyclerView.Adapter listAdapter = DownloadListFragment.this.listAdapter;
            if (listAdapter != null) {
                // A full redraw is used because any number of rows may have shown selection state
                // while refresh was suspended.
                listAdapter.notifyDataSetChanged();
            }
            DownloadListFragment.this.actionMode = null;
        }
    };

    /**
     * Ignores the summary it is given and re-reads the current one from the view model inside
     * updateSummary.
     */
    public final Function1<DownloadSummary, Unit> onSummaryUpdate = summary -> {
        updateSummary();
        return Unit.INSTANCE;
    };

    /**
     * Replaces the row of the old update's id with a fresh wrapper around the new update. If
     * either update is null or the id is no longer in the adapter, nothing changes.
     */
    public final Function2<DownloadUpdate, DownloadUpdate, Unit> onUpdateChanged = (oldUpdate, newUpdate) -> {
        if (newUpdate != null && oldUpdate != null) {
            int position = findPositionById(oldUpdate.getId());
            DownloadAdapter adapter = this.listAdapter;
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            if (position >= 0 && position < itemCount) {
                DownloadRecyclerAdapter recyclerAdapter = this.listAdapter;
                if (recyclerAdapter != null) {
                    DownloadItemWrapper wrapper = new DownloadItemWrapper(newUpdate);
                    String manufacturer = Build.MANUFACTURER;
                    StringsKt.equals(manufacturer, "huawei", true);
                    String resolution = newUpdate.getResolution();
                    if (!(resolution == null || resolution.length() == 0)) {
                        // Turns a resolution such as "1920 x 1080" into the ratio "1920:1080". A
                        // null or empty resolution leaves aspectRatio as the wrapper set it.
                        wrapper.aspectRatio = StringsKt.replace(newUpdate.getResolution(), " x ", ":", false);
                    }
                    // Writes into the adapter's own data rather than the view model's original
                    // list, so only this row changes and the filter is not run again.
                    recyclerAdapter.data.set(position, wrapper);
                    recyclerAdapter.notifyItemChanged(position + 0);
                }
            }
        }
        return Unit.INSTANCE;
    };

    /**
     * Dispatches on the update's status. Events that arrive before onViewCreated has created the
     * adapter are dropped.
     */
    public final Function2<DownloadUpdate, Serializable, Unit> onStatusChanged = (update, payload) -> {
        DownloadAdapter adapter = this.listAdapter;
        if (adapter != null) {
            Logger2.debug("Download status " + update.getStatus());
            switch (update.getStatus()) {
                // A new download is wrapped the same way as in onUpdateChanged, inserted at the
                // top unless its id is already listed, and a ReloadCommand is handed to the
                // downloader.
                case ADDED: {
                    DownloadItemWrapper wrapper = new DownloadItemWrapper(update);
                    String manufacturer = Build.MANUFACTURER;
                    StringsKt.equals(manufacturer, "huawei", true);
                    String resolution = update.getResolution();
                    if (!(resolution == null || resolution.length() == 0)) {
                        wrapper.aspectRatio = StringsKt.replace(update.getResolution(), " x ", ":", false);
                    }
                    addItemIfAbsent(wrapper);
                    getDownloadViewModel().getDownloader().setDownloadHandler(new ReloadCommand());
                    break;
                }
                case REMOVED:
                case DELETED: {
                    // If the id is shown, its adapter wrapper is removed from the original list
                    // and the filter is re-applied. If the id is not in the adapter, the whole
                    // list is reloaded instead.
                    int position = findPositionById(update.getId());
                    if (position >= 0 && position < adapter.getItemCount()) {
                        DownloadAdapter currentAdapter = this.listAdapter;
                        DownloadItemWrapper wrapper = null;
                        if (currentAdapter != null) {
                            wrapper = (DownloadItemWrapper) currentAdapter.getItem(position);
                        }
                        if (wrapper != null) {
                            getDownloadViewModel().getOriginalList().remove(wrapper);
                            applyFilter();
                        }
                        getDownloadViewModel().getDownloader().setDownloadHandler(new ReloadCommand());
                        break;
                    }
                    getDownloadViewModel().reload();
                    break;
                }
                // The row is refreshed first, then a message is chosen. Out-of-space errors add
                // the download folder on a second line, other errors show their own text, and an
                // error update with no throwable shows the generic error string.
                case ERROR: {
                    updateItemFromUpdate(this, update);
                    if (update.getError() != null) {
                        boolean noSpaceLeft = false;
                        Throwable error = update.getError();
                        if (error != null) {
                            String message = error.getMessage();
                            // The match is case-sensitive. For example, "write failed: No space
                            // left on device" qualifies, while "no space left" in lower case does
                            // not.
                            if (message != null && StringsKt.contains(message, "No space left", false)) {
                                noSpaceLeft = true;
                            }
                        }
                        if (noSpaceLeft) {
                            MutableLiveData<String> message = getDownloadViewModel().getMessage();
                            Throwable cause = update.getError();
                            message.setValue(new StringBuilder()
                                    .append(cause == null ? null : cause.getMessage())
                                    .append('\n')
                                    .append(update.getFolder())
                                    .toString());
                        } else {
                            MutableLiveData<String> message = getDownloadViewModel().getMessage();
                            Throwable cause = update.getError();
                            message.setValue(cause == null ? null : cause.getMessage());
                        }
                        // The report joins the URL, file URI and file path with " # " and keeps
                        // the download's throwable as the cause.
                        errorReport.get().report(new Exception(
                                update.getUrl() + " # " + update.getFileUri() + " # " + update.getFilePath(),
                                update.getError()));
                        break;
                    }
                    MutableLiveData<String> message = getDownloadViewModel().getMessage();
                    Context context = getContext();
                    message.setValue(context != null ? context.getString(R.string.error_general) : null);
                    break;
                }
                default:
                    // Every other status only refreshes its row through updateItemFromUpdate. That
                    // method can also insert a QUEUED download that is not listed yet.
                    updateItemFromUpdate(this, update);
                    break;
            }
        }
        return Unit.INSTANCE;
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    public void initDependencies() {
    }

    /*
     * Fragment Life Cycle
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An activity-result launcher has to be registered in onCreate, before the fragment is
        // started. The permission result is delivered to DownloadListMenuHandler mode 0, and the
        // returned launcher is not kept here.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DownloadListMenuHandler(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume posts PlaylistSegments on the main looper after 900 ms, so it runs after the
        // resume has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new PlaylistSegments(this), 900L);
    }

    @Override
    public void onFragmentPause() {
        playbackController.onPause();
    }

    @Override
    public void onFragmentResume() {
        playbackController.onResume();
    }

    @Override
    public void onFragmentShown() {
        // Reward entry points are refreshed after a short delay
        Delayed.run(2000L, () -> {
            // The block runs two seconds later, so it checks again that the fragment is neither
            // detached nor being removed before it touches any views.
            if (!isDetached() && !isRemoving()) {
                Toolbar toolbarView = getView() == null ? null : (Toolbar) getView().findViewById(R.id.toolbar);
                if (toolbarView != null) {
                    Menu menu = toolbarView.getMenu();
                    if (menu != null) {
                        MenuItem menuItem = menu.findItem(R.id.action_reward_profile);
                        if (menuItem != null) {
                            boolean hasRewardAd;
                            // The reward menu item is visible only when the ad settings are
                            // personalized and the config has a non-empty reward unit. Both are
                            // read again each time the fragment is shown.
                            if (((AdSettings) getAdManager().get().getAdSettings().get()).isPersonalized()) {
                                String rewardAdUnit = AppConfigHolder.appConfig.getRwdBis();
                                hasRewardAd = !(rewardAdUnit == null || rewardAdUnit.length() == 0);
                            } else {
                                hasRewardAd = false;
                            }
                            menuItem.setVisible(hasRewardAd);
                        }
                    }
                }

                View adGiftBox = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.lottieGiftBox);
                if (adGiftBox != null) {
                    boolean isAdVisible;
                    if (((AdSettings) getAdManager().get().getAdSettings().get()).isPersonalized()) {
                        String rewardAdUnit = AppConfigHolder.appConfig.getRwdBis();
                        isAdVisible = !(rewardAdUnit == null || rewardAdUnit.length() == 0);
                    } else {
                        isAdVisible = false;
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE. The gift box uses the same test as
                    // the reward menu item.
                    adGiftBox.setVisibility(isAdVisible ? 0 : 8);

                    View adText = getView() == null ? null : (TextView) getView().findViewById(R.id.tvAd);
                    if (adText != null) {
                        // The ad caption copies the gift box's visibility, so the two always
                        // appear and disappear together here.
                        adText.setVisibility(adGiftBox.getVisibility() == 0 ? 0 : 8);
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // Stops at once if the layout has no list view. In that case no listeners are set and
        // bindData is never scheduled.
        View listViewOpt = getView() == null ? null : getView().findViewById(R.id.listView);
        if (listViewOpt == null) {
            return;
        }
        // The adapter is created before any listener is attached, so the delayed bindData and the
        // status callbacks find listAdapter already set.
        DownloadRecyclerAdapter listAdapter = new DownloadListItemBinder(
                this,
                getView() == null ? null : (RecyclerView) getView().findViewById(R.id.listView),
                DownloadListFragment.this.getDownloadViewModel(),
                getView() == null ? null : (RefreshLayout) getView().findViewById(R.id.refreshControl),
                getView() == null ? null : (EmptyMessageView) getView().findViewById(R.id.emptyMessage),
                new SnackbarMessenger(DownloadListFragment.this.getActivity())
        );
        this.listAdapter = listAdapter;

        Toolbar navigationToolbar = getView() == null ? null : (Toolbar) getView().findViewById(R.id.toolbar);
        if (navigationToolbar != null) {
            navigationToolbar.setNavigationOnClickListener(new DownloadFolderClickListener(this, 2));
        }

        Toolbar toolbar = getView() == null ? null : (Toolbar) getView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(new DownloadListMenuHandler(this, 2));
        }

        Toolbar toolbar1 = getView() == null ? null : (Toolbar) getView().findViewById(R.id.toolbar);
        if (toolbar1 != null) {
            Menu menu = toolbar1.getMenu();
            if (menu != null) {
                MenuItem menuItem = menu.findItem(R.id.action_open_target_app);
                // The constant splits into two hosts, so the size test always passes and the
                // open-target-app item is hidden whenever the menu has it.
                if (menuItem != null && StringsKt.split("facebook.com,instagram.com", new String[]{","}, false, 0).size() > 1) {
                    menuItem.setVisible(false);
                }
            }
        }

        ImageButton fab = getView() == null ? null : (FloatingActionButton) getView().findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new DownloadPromptClickListener(this, 0));
        }

        // The FAB is given a click listener and then set to GONE, so the download prompt is
        // reached through btnDownload on this screen.
        FloatingActionButton fab1 = getView() == null ? null : (FloatingActionButton) getView().findViewById(R.id.fab);
        if (fab1 != null) {
            fab1.setVisibility(8);
        }

        EmptyMessageView emptyMessage = getView() == null ? null : (EmptyMessageView) getView().findViewById(R.id.emptyMessage);
        if (emptyMessage != null) {
            String message = getString(R.string.message_empty_download_list);
            emptyMessage.setMessage(message);
        }

        int headerSize = getResources().getDimensionPixelSize(R.dimen.download_header_size);
        RefreshLayout refreshControl = getView() == null ? null : (RefreshLayout) getView().findViewById(R.id.refreshControl);
        if (refreshControl != null) {
            // The refresh spinner starts at the header's height and ends at twice that height, so
            // it appears below the header instead of behind it.
            refreshControl.setProgressViewOffset(false, headerSize, headerSize * 2);
        }

        RefreshLayout refreshControl2 = getView() == null ? null : (RefreshLayout) getView().findViewById(R.id.refreshControl);
        if (refreshControl2 != null) {
            // The list starts in the refreshing state before bindData has loaded any data.
            refreshControl2.setRefreshing(true);
        }

        RecyclerView listView2 = getView() == null ? null : (RecyclerView) getView().findViewById(R.id.listView);
        if (listView2 != null) {
            // Slides the header out while scrolling down and back in while scrolling up
            listView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The header moves 1.5 px for each scrolled px. For example, with the header
                    // at y 0 and height 120, dy 100 gives -150, which is clamped to -120 (fully
                    // hidden). Scrolling back with dy -40 from -120 gives -60, and results above 0
                    // are clamped to 0.
                    float y = ((ConstraintLayout) (getView() == null ? null : getView().findViewById(R.id.headerView))).getY();

                    float target = y - (dy * 1.5f);
                    float newY;
                    if (dy > 0) {
                        newY = Math.max(target, -((ConstraintLayout) (getView() == null ? null : getView().findViewById(R.id.headerView))).getHeight());
                    } else {
                        newY = Math.min(target, 0f);
                    }

                    ConstraintLayout headerView = (ConstraintLayout) (getView() == null ? null : getView().findViewById(R.id.headerView));
                    headerView.setY(newY);
                }
            });
        }

        TextView tvUsage = getView() == null ? null : (TextView) getView().findViewById(R.id.tvUsage);
        if (tvUsage != null) {
            tvUsage.setOnClickListener(new DownloadToolbarClickListener(this, 1));
        }

        TextView tvUsageClick = getView() == null ? null : (TextView) getView().findViewById(R.id.tvUsageClick);
        if (tvUsageClick != null) {
            tvUsageClick.setOnClickListener(new DownloadFolderClickListener(this, 0));
        }

        Button btnDownload = getView() == null ? null : (Button) getView().findViewById(R.id.btnDownload);
        if (btnDownload != null) {
            btnDownload.setOnClickListener(new DownloadPromptClickListener(this, 1));
        }

        LottieAnimationView lottieGiftBox = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.lottieGiftBox);
        if (lottieGiftBox != null) {
            lottieGiftBox.setRepeatCount(3);
            lottieGiftBox.setOnClickListener(new DownloadToolbarClickListener(this, 2));
        }

        // The constant holds two hosts, so the else branch runs: the target-app buttons are shown
        // and the usage row is hidden.
        List<String> targetApps = StringsKt.split("facebook.com,instagram.com", new String[]{","}, false, 0);
        if (targetApps.size() < 2) {
            LinearLayout targetAppsView = getView() == null ? null : (LinearLayout) getView().findViewById(R.id.targetAppsView);
            if (targetAppsView != null) {
                targetAppsView.setVisibility(8);
            }

            LinearLayout usageView = getView() == null ? null : (LinearLayout) getView().findViewById(R.id.usageView);
            if (usageView != null) {
                usageView.setVisibility(0);
            }
        } else {
            LinearLayout targetAppsView = getView() == null ? null : (LinearLayout) getView().findViewById(R.id.targetAppsView);
            if (targetAppsView != null) {
                targetAppsView.setVisibility(0);
            }

            LinearLayout usageView = getView() == null ? null : (LinearLayout) getView().findViewById(R.id.usageView);
            if (usageView != null) {
                usageView.setVisibility(8);
            }

            Context context = requireContext();
            // The include_services string is passed to every matcher together with the host.
            String appList = context.getString(R.string.include_services);

            TypedValue typedValue = new TypedValue();
            // Resolves the theme's borderless ripple so that each icon button gives touch feedback
            // without drawing a box.
            requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);

            for (int i = 0; i < targetApps.size(); i++) {
                String app = targetApps.get(i);

                ImageButton button = new ImageButton(context);
                LinearLayout targetAppsView1 = getView() == null ? null : (LinearLayout) getView().findViewById(R.id.targetAppsView);
                if (targetAppsView1 != null) {
                    targetAppsView1.addView(button);
                }
                button.setBackgroundResource(typedValue.resourceId);

                // The matchers are tried in a fixed order and the first that matches picks the
                // icon. A host that none of them accepts gets the generic target-app icon.
                boolean instagram = MediaResolver.matchesInstagram(app, appList);
                if (instagram) {
                    button.setImageResource(R.drawable.ic_app_instagram);
                } else {
                    boolean pinterest = MediaResolver.matchesPinterest(app, appList);
                    if (pinterest) {
                        button.setImageResource(R.drawable.ic_app_pinterest);
                    } else {
                        boolean facebook = MediaResolver.matchesFacebook(app, appList);
                        if (facebook) {
                            button.setImageResource(R.drawable.ic_app_facebook);
                        } else {
                            boolean tiktok = MediaResolver.matchesTikTok(app, appList);
                            if (tiktok) {
                                button.setImageResource(R.drawable.ic_app_tiktok);
                            } else {
                                boolean twitter = MediaResolver.matchesTwitter(app, appList);
                                if (twitter) {
                                    button.setImageResource(R.drawable.ic_twitter);
                                } else {
                                    boolean twitch = MediaResolver.matchesTwitch(app, appList);
                                    if (twitch) {
                                        button.setImageResource(R.drawable.ic_twitch_tv);
                                    } else {
                                        button.setImageResource(R.drawable.ic_target_app);
                                    }
                                }
                            }
                        }
                    }
                }

                // Each button is 40 dp square with a 10 dp start margin. Its ActionClickListener
                // receives the host string.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(utils.ViewUtils.dpToPx(40), utils.ViewUtils.dpToPx(40));
                layoutParams.setMarginStart(utils.ViewUtils.dpToPx(10));
                button.setLayoutParams(layoutParams);
                button.setOnClickListener(new ActionClickListener(this, app));
            }
        }

        // Binding is deferred by 100 ms. bindData checks again that the fragment is attached,
        // because the view may be gone by the time it runs.
        Delayed.run(100L, () -> {
            bindData();
            return Unit.INSTANCE;
        });

        TextView tvFreeSpace = getView() == null ? null : (TextView) getView().findViewById(R.id.tvFreeSpace);
        if (tvFreeSpace != null) {
            // Both the free-space label and the location label open the folder action; a label
            // missing from the layout is skipped.
            TextView[] views = {
                    getView() == null ? null : (TextView) getView().findViewById(R.id.tvFreeSpace),
                    getView() == null ? null : (TextView) getView().findViewById(R.id.tvLocation)
            };

            for (TextView view : CollectionsKt.listOf(views)) {
                if (view == null) continue;
                view.setOnClickListener(new DownloadFolderClickListener(this, 1));
            }
        }
    }

    /**
     * Gives the adapter its footer, ad helper and item handlers, registers the view-model
     * callbacks and reloads. It then shows the free space of the download folder, starts the poll,
     * and lets MainActivity process its intent.
     */
    private void bindData() {
        if (!isRemoving() && !isDetached() && getActivity() != null) {
            DownloadRecyclerAdapter adapter = this.listAdapter;
            if (adapter != null) {
                adapter.loadMoreView = new LoadMoreVisibility();
                AdManager manager = getAdManager().get();
                adapter.adHelper = new NativeAdHelper(manager);
                // Load-more is enabled together with the footer view, and tap, long-press and
                // action handlers are set before the first reload fills the list.
                adapter.setLoadMoreEnabled(true);
                adapter.listener = new FileClickHandler(this, 0);
                adapter.onItemLongClick = new DownloadFreeSpaceListener(this, 2);
                adapter.onItemAction = new DownloadListMenuHandler(this, 1);
            }
            // The reset live data is tied to the view's lifecycle, so the observer is removed when
            // the view is destroyed rather than when the fragment is.
            getDownloadViewModel().getReset().observe(getViewLifecycleOwner(), new DownloadListObserver(this));
            // Registers the three handler fields defined above with the view model, and only then
            // asks it to reload.
            getDownloadViewModel().setup(onStatusChanged, onSummaryUpdate, onUpdateChanged);
            getDownloadViewModel().reload();
            if (!isRemoving() && !isDetached() && getActivity() != null) {
                SharedPreferences prefs = getDownloadViewModel().getPreferences();
                String locationKey = getString(R.string.pref_key_download_location);
                // The download folder comes from preferences and falls back to the absolute path
                // of the default download folder.
                String location = prefs.getString(locationKey, DownloadUtils.getDefaultDownloadFolder(requireContext()).getAbsolutePath());
                try {
                    File file = new File(location);
                    // A missing folder is created before its free space is read. Both branches
                    // show the same value, and any failure here is only logged.
                    if (!file.exists()) {
                        file.mkdirs();
                        updateFreeSpace(FileNameUtils.getFreeSpace(file));
                    } else {
                        updateFreeSpace(FileNameUtils.getFreeSpace(file));
                    }
                } catch (Throwable error) {
                    Logger2.error(error);
                }
                updateFilterIcon();
                updateSortIcon();
                // Disposing the earlier poll here keeps a second bindData call from leaving two
                // one-second timers running.
                Disposable currentDisposable = this.disposable;
                if (currentDisposable != null) {
                    currentDisposable.dispose();
                }

                SharedPreferences prefs2 = getDownloadViewModel().getPreferences();
                String locationKey2 = getString(R.string.pref_key_download_location);
                String defaultPath = prefs2.getString(locationKey2, DownloadUtils.getDefaultDownloadFolder(requireContext()).getAbsolutePath());
                File destinationDirs = new File(defaultPath);
                // The folder is read from preferences again. If creating it throws, an error
                // message is posted and neither the poll nor the downloader connection is started.
                if (!destinationDirs.exists()) {
                    try {
                        destinationDirs.mkdirs();
                        startFreeSpaceMonitor();
                    } catch (SecurityException ex) {
                        getDownloadViewModel().getMessage().setValue(getString(R.string.error_download_location_unwritable));
                    } catch (Exception ex) {
                        getDownloadViewModel().getMessage().setValue(getString(R.string.error_download_location_error));
                    }
                } else {
                    startFreeSpaceMonitor();
                }
            }
            FragmentActivity hostActivity = getActivity();
            MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
            if (activity != null) {
                // If MainActivity does not handle its current intent, it checks its pending
                // actions instead.
                if (!activity.handleIntent(activity.getIntent())) {
                    activity.checkPendingActions();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the URL input controller and clears the field, the same step showInputDialog
        // takes before creating a new one.
        DownloadInputController downloadInputController = this.urlDisposable;
        if (downloadInputController != null) {
            downloadInputController.destroy();
        }
        this.urlDisposable = null;

        // Release all emitter
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = null;

        // Disconnect downloader
        DownloadListViewModel viewModel = getDownloadViewModel();
        viewModel.getDownloader().disconnect();

        // Release lifecycle resource
        playbackController.clear();

        // release MediaView resources
        try {
            // Any error from dismiss is logged and swallowed, so the field is still cleared and
            // super.onDestroy is still reached.
            ImageViewer<MediaItem> viewer = this.viewerHolder;
            if (viewer != null) {
                viewer.dismiss();
            }
        } catch (Throwable throwable) {
            Logger2.error(throwable);
        }
        this.viewerHolder = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Below API 23 the fragment's own pause hook is called from here and the playback
        // listeners are paused.
        if (Build.VERSION.SDK_INT < 23) {
            onFragmentPause();
        }

        ViewGroup refreshControl = getView() == null ? null : (RefreshLayout) getView().findViewById(R.id.refreshControl);
        if (refreshControl != null) {
            // The refresh layout takes focus as the fragment pauses.
            refreshControl.requestFocus();
        }
    }

    /**
     * Scans the adapter's current rows from the top and returns the first position whose update
     * has the id. It returns -1 when there is no adapter, no rows or no match, and skips rows
     * without a wrapper. For example, ids [7, 3, 9] and id 3 give 1.
     */
    public final int findPositionById(int id) {
        DownloadAdapter listAdapter = this.listAdapter;
        Integer itemCount = listAdapter == null ? null : listAdapter.getItemCount();
        if (itemCount == null) {
            return -1;
        }

        int size = itemCount;
        if (size > 0) {
            int index = 0;
            while (true) {
                int i = index + 1;

                DownloadAdapter adapter = this.listAdapter;
                DownloadItemWrapper wrapper = adapter == null ? null : (DownloadItemWrapper) adapter.getItem(index);
                DownloadUpdate update = wrapper == null ? null : wrapper.item;

                if (update != null && update.getId() == id) {
                    return index;
                }

                if (i < size) {
                    index = i;
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Re-filters the view model's original list and recolors both toolbar icons. Every edit to the
     * original list in this class is followed by this call.
     */
    public final void applyFilter() {
        getDownloadViewModel().filterDownloads();

        updateFilterIcon();
        updateSortIcon();
    }

    /**
     * Inserts at index 0 of the original list only when no entry has the same download id, and
     * then re-filters. A duplicate id leaves the list and the filter unchanged.
     */
    public final void addItemIfAbsent(DownloadItemWrapper wrapper) {
        List<DownloadItemWrapper> originalList = getDownloadViewModel().getOriginalList();
        boolean isNotFound = true;
        for (DownloadItemWrapper existing : originalList) {
            if (existing.item.getId() == wrapper.item.getId()) {
                isNotFound = false;
                break;
            }
        }

        if (isNotFound) {
            getDownloadViewModel().getOriginalList().add(0, wrapper);
            applyFilter();
        }
    }

    /**
     * Opens an input dialog prefilled with the file's full name, extension included.
     * DownloadNameChosenCallback is given the extension, the file, this fragment and the wrapper,
     * and both buttons and the editor action route through it.
     */
    public final void showRenameDialog(DownloadItemWrapper wrapper) {
        String filePath = wrapper.item.getFilePath();

        File file = new File(filePath);
        String fileName = file.getName();
        String fileExtension = FilesKt.getExtension(file);

        Context context = getContext();
        DownloadNameChosenCallback onRename = new DownloadNameChosenCallback(
                fileExtension,
                file,
                this,
                wrapper
        );

        // Nothing is shown when there is no context or the hosting activity is finishing.
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            // A one-slot array lets the editor-action listener reach the dialog, which does not
            // exist yet when the listener is attached.
            AlertDialog[] alertDialogHolder = new AlertDialog[1];

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with text_margin on both
            // sides.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            int textMargin = context.getResources().getDimensionPixelSize(R.dimen.text_margin);
            layoutParams.leftMargin = textMargin;
            layoutParams.rightMargin = textMargin;

            EditText editText = new EditText(context);
            editText.setLayoutParams(layoutParams);
            editText.setSingleLine(true);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setText(fileName);

            // The two-argument Resources.getColor is available only from API 23, so older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= 23) {
                editText.setTextColor(context.getResources().getColor(R.color.colorTextPrimary, null));
            } else {
                editText.setTextColor(context.getResources().getColor(R.color.colorTextPrimary));
            }
            editText.setHint(R.string.dialog_hint_rename_file);
            editText.setOnEditorActionListener(new InputEditorActionListener(alertDialogHolder, onRename, editText));

            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.addView(editText);

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Alert)
                    .setView(frameLayout)
                    .setPositiveButton(R.string.btn_submit, new DialogInputClickListener(onRename, editText))
                    .setNegativeButton(R.string.btn_cancel, NoOpClickListener.INSTANCE);

            builder.setTitle(R.string.dialog_title_rename_file);
            builder.setMessage(R.string.dialog_message_rename_file);

            AlertDialog dialog = builder.show();
            // The holder is filled after show, so the keyboard's action can reach this dialog from
            // then on.
            alertDialogHolder[0] = dialog;
            // The dismiss listener also receives the rename callback, so it is told when the
            // dialog closes without a submit.
            dialog.setOnDismissListener(new DialogDismissListener(onRename));
        }
    }

    /**
     * Replaces disposable without disposing the old value, which is why bindData disposes it
     * first. Each call also connects the downloader.
     */
    public final void startFreeSpaceMonitor() {
        // Ticks every second on a background thread and delivers the result on the main thread
        disposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .map(new FileClickHandler(this, 1)::apply_2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadFreeSpaceListener(this, 3)::a);

        getDownloadViewModel().getDownloader().connect();
    }

    /**
     * An empty selection only shows a snackbar. Otherwise onConfirm hands the command to the
     * downloader, reloads, turns native ads back on, clears the selection and finishes the action
     * mode.
     */
    public final void runCommandWithSheet(List<Integer> indices,
                                          Integer titleRes,
                                          Integer buttonRes,
                                          Integer iconRes,
                                          ServiceCommand command
    ) {
        if (indices.isEmpty()) {
            FragmentActivity hostActivityOpt = getActivity();
            if (hostActivityOpt != null) {
                SnackbarUtils.showMessage(hostActivityOpt, R.string.message_empty_selection, 0, 2);
            }
            return;
        }

        FragmentActivity hostActivity = getActivity();
        // A null titleRes means no sheet is shown: the pause, resume and retry actions pass null
        // here, and their command runs at once.
        if (hostActivity != null) {
            Function1<View, Unit> onConfirm = it -> {
                getDownloadViewModel().getDownloader().setDownloadHandler(command);
                getDownloadViewModel().reload();

                BaseDownloadAdapter adapter = this.listAdapter;
                NativeAdHelper adHelper = adapter == null ? null : adapter.adHelper;
                if (adHelper != null) {
                    // Turns back on the native ads that startSelectionMode turned off.
                    adHelper.enabled = true;
                }

                // The selection is cleared before finish; onDestroyActionMode then clears it again
                // and redraws the list.
                this.selectedIds.clear();

                ActionMode currentAction = this.actionMode;
                if (currentAction != null) {
                    currentAction.finish();
                }
                return Unit.INSTANCE;
            };
            if (titleRes == null) {
                onConfirm.invoke(null);
                return;
            }
            // The cast requires the hosting activity to be a HostActivity.
            SheetView sheetView = SheetView.Companion.create((HostActivity) hostActivity);

            sheetView.setMessage(titleRes, false, null, null, null);

            // The sheet has a single button, and only tapping it runs onConfirm. Closing the sheet
            // any other way leaves the selection and the action mode as they were.
            sheetView.addButton(
                    buttonRes,
                    iconRes,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    onConfirm
            );
            sheetView.setTextSize(16.0f);
            sheetView.show(null);
        }
    }

    /**
     * Opens the first row whose update uid equals key. With no rows yet the key is stored in
     * pendingItemName; with rows but no match, nothing happens.
     */
    public final void openItemByKey(String key) {
        DownloadAdapter adapter = this.listAdapter;
        if (adapter == null) {
            return;
        }

        if (adapter.getItemCount() > 0) {
            int index = 0;
            int lastIndex = adapter.getItemCount();

            if (lastIndex <= 0) {
                return;
            }

            while (true) {
                DownloadItemWrapper item = (DownloadItemWrapper) adapter.getItem(index);

                boolean isEqual = Intrinsics.areEqual(item == null || item.item == null ? null : item.item.getUid(), key);
                if (isEqual) {
                    openItem(index, null);
                    return;
                }

                if (index + 1 >= lastIndex) {
                    return;
                }
                index++;
            }
        } else {
            this.pendingItemName = key;
        }
    }

    /**
     * Does nothing for a missing row, or for a missing file, which posts an error message. Images
     * and videos open in the pager, other audio goes to the shared player, and everything else is
     * handed to GenericFileProvider.openFile.
     */
    public final void openItem(int position, View targetView) {
        DownloadAdapter adapter = this.listAdapter;
        DownloadItemWrapper item = adapter == null ? null : (DownloadItemWrapper) adapter.getItem(position);
        if (item == null) {
            return;
        }

        boolean isFileExists = checkFileExists(item);
        if (!isFileExists) {
            return;
        }

        // The media type is worked out from the path and the URI, not from the stored MIME type.
        MediaType type = MediaItem.fromFile(item.item.getFilePath(), item.item.getFileUri()).type;
        if (type != MediaType.VIDEO && type != MediaType.IMAGE) {
            if (item.item.isAudio()) {
                DownloadUpdate update = item.item;
                Context context = getContext();
                if (context != null) {
                    MediaPlayer2 player = (MediaPlayer2) PlayerProvider.INSTANCE.get(context);
                    player.setLargeIcon(R.drawable.ic_splash_logo);
                    player.setSmallIcon(R.drawable.ic_stat_onesignal_default);
                    player.setShowNotification(true);
                    String channelId = context.getString(R.string.notification_channel_id_player);
                    player.setNotificationEnabled(true, channelId, null);
                    player.setRepeat(false);

                    PlaybackItem[] playbackItems = new PlaybackItem[1];
                    int id = update.getId();
                    String title = update.getTitle();
                    // The title falls back to the file name and then to the path's name without
                    // extension; for example, /music/song.mp3 gives song.
                    if (title == null) {
                        title = update.getFileName();
                        if (title == null) {
                            title = FilesKt.getNameWithoutExtension(new File(update.getFilePath()));
                        }
                    }
                    // Without a content URI, the file path itself is parsed as the URI.
                    Uri uri = update.getFileUri();
                    if (uri == null) {
                        uri = Uri.parse(update.getFilePath());
                    }
                    String thumbnail = update.getThumbnail();
                    // The artwork is the thumbnail, or the file path when there is no thumbnail.
                    String artwork = thumbnail == null ? update.getFilePath() : thumbnail;
                    playbackItems[0] = new PlaybackItem(id, title, uri, "audio/*", artwork, null, null, null, null, null, 0L, null, 4064);
                    // A one-item playlist is started, so the player plays only this file, with
                    // repeat off.
                    MediaPlayer2.Companion.play(player, CollectionsKt.listOf(playbackItems), null, 0L, true, 6, null);
                }
            } else {
                FragmentActivity host = getActivity();
                if (host != null) {
                    GenericFileProvider.Companion.openFile(GenericFileProvider.Companion, host, item.item.getFilePath(), null, 4);
                }
            }
        } else {
            openMediaViewer(position, targetView);
        }
    }

    /**
     * Builds the pager list from rows whose file exists and is an image or video, and maps the
     * tapped adapter position to its index in that list. For example, rows [image, audio, video]
     * with position 2 give two items and a start index of 1. A tapped row that is left out starts
     * the pager at 0.
     */
    public final void openMediaViewer(int position, View targetView) {
        ArrayList viewerItems = new ArrayList();
        int viewerIndex = 0;

        DownloadAdapter items = this.listAdapter;
        if (items != null) {
            int size = items.getItemCount();
            for (int i = 0; i < size; i++) {
                DownloadItemWrapper itemWrapper = (DownloadItemWrapper) items.getItem(i);
                if (itemWrapper != null && itemWrapper.item.isFileExists()) {
                    MediaItem mediaItem = MediaItem.fromFile(itemWrapper.item.getFilePath(), itemWrapper.item.getFileUri());

                    if (mediaItem.type == MediaType.IMAGE || mediaItem.type == MediaType.VIDEO) {
                        viewerItems.add(mediaItem);
                        if (i == position) {
                            viewerIndex = viewerItems.size() - 1;
                        }
                    }
                }
            }
        }

        // With no viewable items the method returns before any overlay or viewer is created.
        if (viewerItems.isEmpty()) {
            return;
        }

        DownloadFreeSpaceListener imageLoader = new DownloadFreeSpaceListener(this, 0);
        PlayerViewCreator viewCreator = new PlayerViewCreator(this);

        // The overlay is inflated without a parent and holds the share, close and title controls
        // drawn over the pager.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_media_item_overlay, null);

        ImageButton ibShare = (ImageButton) itemView.findViewById(R.id.ibShare);
        // Share receives the whole viewer list.
        ibShare.setOnClickListener(new DownloadMediaOpenClickListener(this, viewerItems));

        ImageButton ibClose = (ImageButton) itemView.findViewById(R.id.ibClose);
        ibClose.setOnClickListener(new DownloadToolbarClickListener(this, 0));

        TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(((MediaItem) viewerItems.get(viewerIndex)).title);

        ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.AppTheme_Alert_FullScreen);
        ViewerBuilderData builder = new ViewerBuilderData(viewerItems, imageLoader, viewCreator);

        builder.overlayView = itemView;
        builder.startPosition = viewerIndex;
        builder.hideStatusBar = true;
        // MediaFetchHandler is the page-change listener and is given the same list, the overlay
        // and this fragment.
        builder.imageChangeListener = new MediaFetchHandler(viewerItems, itemView, this);
        builder.dismissListener = new DownloadFreeSpaceListener(this, 1);

        // When a row view was tapped, its thumbnail becomes the view the opening transition starts
        // from.
        if (targetView != null) {
            ImageView imageView = (ImageView) targetView.findViewById(R.id.ivThumb);
            if (imageView != null) {
                builder.transitionView = imageView;
            }
        }

        try {
            // The previous viewer is dismissed first, so this fragment holds only one pager at a
            // time.
            ImageViewer<MediaItem> previousViewerHolder = this.viewerHolder;
            if (previousViewerHolder != null) {
                previousViewerHolder.dismiss();
            }

            ImageViewer viewer = new ImageViewer(themedContext, builder);
            if (!builder.images.isEmpty()) {
                ViewerDialog viewerDialog = viewer.dialog;
                viewerDialog.animateOpen = true;
                viewerDialog.dialog.show();
            } else {
                Log.w(viewer.context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
            }
            // The viewer is stored whether or not it was shown, so onDestroy and the next open can
            // dismiss it.
            this.viewerHolder = viewer;

            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null) {
                InterstitialAd interstitialAd = (InterstitialAd) getAdManager().get().getInterstitial().get();
                InterstitialAd eligibilityCheck = (InterstitialAd) getAdManager().get().getInterstitial().get();
                // The interstitial is offered each time the viewer opens; show checks the ad
                // settings itself.
                interstitialAd.show(hostActivity, null);
            }
        } catch (Throwable error) {
            // Any failure while opening the viewer or the interstitial is logged only.
            Logger2.error(error);
        }
    }

    /**
     * Shows a full-screen dialog with six tutorial cards that page horizontally under a page
     * indicator. It is not cancelable, so the Got it button is the way out.
     */
    public final void showUsageDialog() {
        FragmentActivity hostActivity = this.getActivity();
        if (hostActivity != null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(hostActivity, R.style.AppTheme_Alert);
            alertDialog.setTitle(R.string.dialog_title_usage);

            FrameLayout contentLayout = new FrameLayout(hostActivity);
            contentLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

            alertDialog.setPositiveButton(R.string.btn_got_it, NoOpClickListener.INSTANCE)
                    .setView(contentLayout)
                    .setCancelable(false);

            // After the dialog is shown, its window is resized to fill the screen on both axes.
            Window window = alertDialog.show().getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }

            Context applicationContext = hostActivity.getApplicationContext();
            // The card list is inflated with the application context and added to the dialog only
            // at the end, after its data is in place.
            View dialogView = LayoutInflater.from(applicationContext).inflate(R.layout.dialog_usage, contentLayout, false);

            Application application = hostActivity.getApplication();
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            // The usage view model is scoped to the host activity, not to this fragment.
            UsageListViewModel usageListViewModel = new ViewModelProvider(hostActivity, factory).get(UsageListViewModel.class);

            RecyclerView usageListView = (RecyclerView) dialogView.findViewById(R.id.listView);
            UsageListAdapter usageAdapter = new UsageListAdapter(
                    usageListView,
                    R.layout.list_item_usage,
                    usageListViewModel,
                    hostActivity,
                    null,
                    null,
                    null,
                    112
            );

            usageAdapter.setLoadMoreEnabled(false);

            RecyclerView listView = (RecyclerView) dialogView.findViewById(R.id.listView);

            // Orientation 0 is horizontal; with the PagerSnapHelper, each card snaps into place
            // like a page.
            listView.setLayoutManager(new LinearLayoutManager(hostActivity, 0, false));

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView((RecyclerView) dialogView.findViewById(R.id.listView));

            RecyclerView listView2 = (RecyclerView) dialogView.findViewById(R.id.listView);
            listView2.addItemDecoration(new PageIndicatorDecoration());

            ArrayList iconTextItems = new ArrayList();

            String message1 = hostActivity.getString(R.string.usage_screen_message_1);
            iconTextItems.add(new UsageItem(R.drawable.u1, message1));

            String message2 = hostActivity.getString(R.string.usage_screen_message_2);
            iconTextItems.add(new UsageItem(R.drawable.u2, message2));

            String message3 = hostActivity.getString(R.string.usage_screen_message_3);
            iconTextItems.add(new UsageItem(R.drawable.u3, message3));

            String message4 = hostActivity.getString(R.string.usage_screen_message_4);
            iconTextItems.add(new UsageItem(R.drawable.u4, message4));

            String message5 = hostActivity.getString(R.string.usage_screen_message_5);
            iconTextItems.add(new UsageItem(R.drawable.u5, message5));

            String message6 = hostActivity.getString(R.string.usage_screen_message_6);
            iconTextItems.add(new UsageItem(R.drawable.u6, message6));

            List oldItems = usageAdapter.data;
            // The six cards are a new list, so the adapter's data is cleared and refilled before
            // the redraw.
            if (iconTextItems != oldItems) {
                oldItems.clear();
                usageAdapter.data.addAll(iconTextItems);
            }

            usageAdapter.notifyDataSetChanged();
            contentLayout.addView(dialogView);
        }
    }

    /**
     * Replaces any existing input controller with a new one from the activity's DI component.
     * Without a component, no dialog appears and the field becomes null.
     */
    public final void showInputDialog(String defaultUrl) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DownloadInputController urlDisposable = this.urlDisposable;
            if (urlDisposable != null) {
                urlDisposable.destroy();
            }

            DiComponent component = extensions.ViewUtils.findComponent(activity);
            DownloadInputController downloadInputController;
            if (component == null) {
                downloadInputController = null;
            } else {
                downloadInputController = ((AppComponentImpl) component).createDownloadInputController();
            }

            this.urlDisposable = downloadInputController;
            if (downloadInputController != null) {
                // Remembers a dismissed clipboard URL so it is not offered again
                Function1<Boolean, Unit> onClosed = confirmed -> {
                    if (!confirmed) {
                        getPreferencesProvider().get().edit()
                                .putString("last_cancelled_copied_url", defaultUrl).apply();
                    }
                    return Unit.INSTANCE;
                };
                // onClosed receives whether the user confirmed; only a dismissal stores
                // defaultUrl.
                downloadInputController.showDownloadUrlDialog(activity, defaultUrl, onClosed);
            }
        }
    }

    /**
     * Launches the selector's main package, falling back to the lite package when the first has no
     * launch intent. If neither resolves, a snackbar names the app. A null package name is looked
     * up as an empty string.
     */
    public final void openTargetApp(ContentSelector contentSelector) {
        Activity activity = getActivity();
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            String targetPackageId = contentSelector.getRepostAppPkg();
            String appId = targetPackageId == null ? "" : targetPackageId;
            Intent launchIntent = packageManager.getLaunchIntentForPackage(appId);

            if (launchIntent == null) {
                String targetAppLite = contentSelector.getRepostAppPkgLite();
                boolean isEmpty = targetAppLite == null || targetAppLite.length() == 0;
                if (!isEmpty) {
                    PackageManager packageManager2 = activity.getPackageManager();
                    String targetPackageIdLite = contentSelector.getRepostAppPkgLite();
                    String appIdLite = targetPackageIdLite == null ? "" : targetPackageIdLite;
                    launchIntent = packageManager2.getLaunchIntentForPackage(appIdLite);
                }
            }

            if (launchIntent != null) {
                launchIntent.addFlags(335675392);
                activity.startActivity(launchIntent);
            } else {
                String targetAppName = contentSelector.getRepostAppName();
                String appName = targetAppName == null ? "" : targetAppName;

                Object[] formatArgs = new Object[]{appName};
                String errorRepostString = activity.getString(R.string.error_repost, formatArgs);

                SnackbarUtils.showMessage(activity, errorRepostString, 0, 2);
            }
        }
    }

    /**
     * Installs a new storage manager on the host, which must implement StorageHelperHost. A
     * writable path opens the rename dialog at once; otherwise storage access is requested, with a
     * callback that carries the manager, path, fragment and item.
     */
    public final void renameItem(DownloadItemWrapper item) {
        FragmentActivity host = getActivity();
        if (host == null) {
            return;
        }

        StorageManager2 storageAccess = FolderPickerFactory.createStorageManager(host);
        ((StorageHelperHost) host).setStorageHelper(storageAccess);

        String filePath = item.item.getFilePath();
        if (storageAccess.canWritePath(host, filePath)) {
            showRenameDialog(item);
        } else {
            storageAccess.requestStorageAccess((host.HostActivity) host, filePath, null, new StoragePermissionCallback(
                    storageAccess,
                    (host.HostActivity) host,
                    filePath,
                    this,
                    item
            ));
        }
    }

    /**
     * Stops if the file is missing. The selector is chosen from the page URL, or from the download
     * URL when the page URL is null. A non-empty repost intent starts a repost activity; otherwise
     * the file is shared to the selector's package. If either throws, a chooser is shown instead.
     */
    public final void repostItem(DownloadItemWrapper item) {
        boolean isFileExists = checkFileExists(item);
        if (!isFileExists) {
            return;
        }

        FragmentActivity host = getActivity();
        if (host != null) {
            AppConfig appConfig = AppConfigHolder.appConfig;
            String pageUrl = item.item.getPageUrl();
            ContentSelector contentSelector = MediaResolver.selectSelector(host, appConfig, pageUrl == null ? item.item.getUrl() : pageUrl);

            String targetOriginUrl = contentSelector == null ? null : contentSelector.getRepostIntent();
            if (targetOriginUrl == null) {
                targetOriginUrl = "";
            }

            String targetAppName = contentSelector == null ? null : contentSelector.getRepostAppName();
            if (targetAppName == null) {
                targetAppName = "";
            }

            StorageManager2 storageAccess = FolderPickerFactory.createStorageManager(host);

            File file = new File(item.item.getFilePath());

            Uri uri;
            // Paths the storage manager can access get a URI from it; other files are wrapped
            // through the app's FileProvider authority.
            if (storageAccess.hasFileAccess(host, file)) {
                String absolutePath = file.getAbsolutePath();
                uri = storageAccess.getFileUriFromPath(host, absolutePath);
            } else {
                uri = FileProvider.getUriForFile(host, "com.video.downloadvideoforfacebookandinstagram.fileprovider", file);
            }

            String mimeType = item.item.getMimeType();
            // When the item has no MIME type, it is looked up from the file extension, and that
            // lookup can still return null.
            if (mimeType == null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
            }

            // Without a URI the share is abandoned and a file-not-found snackbar is shown.
            if (uri == null) {
                SnackbarUtils.showMessage(host, R.string.error_file_not_found, 0, 2);
                return;
            }

            try {
                if (targetOriginUrl.length() > 0) {
                    host.startActivity(GenericFileProvider.Companion.createRepostIntent(host, uri, targetOriginUrl, mimeType));
                } else {
                    String uriText = uri.toString();
                    GenericFileProvider.Companion.shareToApp(host, uriText,
                            contentSelector == null ? null : contentSelector.getRepostAppPkg(), mimeType,
                            host.getString(R.string.error_repost, targetAppName));
                }
            } catch (Throwable error) {
                String uriText = uri.toString();
                GenericFileProvider.Companion.shareWithChooser(host, uriText, targetOriginUrl,
                        contentSelector == null ? null : contentSelector.getRepostAppPkg(), mimeType,
                        host.getString(R.string.error_repost, targetAppName));
            }
        }
    }

    /**
     * index is an adapter position; it is removed if present and added otherwise, and the title
     * then shows the new count. Integer.valueOf makes remove use remove(Object), so the matching
     * value is dropped rather than the element at that list position.
     */
    public final void toggleSelection(int index) {
        if (selectedIds.contains(Integer.valueOf(index))) {
            selectedIds.remove(Integer.valueOf(index));
        } else {
            selectedIds.add(Integer.valueOf(index));
        }

        ActionMode currentActionMode = actionMode;
        if (currentActionMode != null) {
            currentActionMode.setTitle(getString(R.string.title_action_mode_selection, Integer.valueOf(selectedIds.size())));
        }

        RecyclerView.Adapter adapter = listAdapter;
        if (adapter != null) {
            // Only the toggled row is redrawn.
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Does nothing without an activity. When the reward flow calls back, the gift box becomes
     * visible and its animation plays.
     */
    public final void showRewardAd() {
        FragmentActivity host = getActivity();
        if (host == null) {
            return;
        }

        ((RewardAdManager) getRewardAdManager().get()).showRewardAd((HostActivity) host, () -> {
            DownloadListFragment.showGiftBoxAnimation(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Starts the action mode on the activity, turns native ads off and redraws every row so all of
     * them pick up the selection state.
     */
    public final void startSelectionMode() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActionMode(actionCallback);
        }

        DownloadRecyclerAdapter listAdapter = this.listAdapter;
        NativeAdHelper adHelper = listAdapter == null ? null : listAdapter.adHelper;
        if (adHelper != null) {
            adHelper.enabled = false;
        }
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the accent color only when there is no status filter (UNKNOWN) and no file-type filter
     * (-1). Any active filter tints the icon yellow.
     */
    public final void updateFilterIcon() {
        boolean isDefaultFilter = getDownloadViewModel().getFilterByStatus() == DownloadStatus.UNKNOWN
                && getDownloadViewModel().getFilterByFileType() == -1;

        int colorId = isDefaultFilter ? R.color.colorToolbarAccent : R.color.colorYellow;
        int color = ContextCompat.getColor(requireContext(), colorId);

        Toolbar toolbar = getView() == null ? null : (Toolbar) getView().findViewById(R.id.toolbar);

        // Without a view there is no toolbar, and the icon is left as it is.
        Menu menu = toolbar == null ? null : toolbar.getMenu();
        MenuItem filterItem = menu == null ? null : menu.findItem(R.id.action_filter);
        Drawable icon = filterItem == null ? null : filterItem.getIcon();

        if (icon != null) {
            // SRC_ATOP keeps the icon's shape and replaces its color wherever it is opaque.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            icon.setColorFilter(colorFilter);
        }
    }

    public final void updateSortIcon() {
        // The icon keeps the accent color only if the sort field is MODIFIED and the order is
        // DESC. When either differs it is shown as non-default in yellow.
        boolean isDateSort = getDownloadViewModel().getSortBy() == SortField.MODIFIED
                && getDownloadViewModel().getOrderBy() == SortOrder2.DESC;

        int colorId = isDateSort ? R.color.colorToolbarAccent : R.color.colorYellow;
        int color = ContextCompat.getColor(requireContext(), colorId);

        Toolbar toolbar = getView() == null ? null : (Toolbar) getView().findViewById(R.id.toolbar);

        Menu menu = toolbar == null ? null : toolbar.getMenu();
        MenuItem sortItem = menu == null ? null : menu.findItem(R.id.action_sort);
        Drawable icon = sortItem == null ? null : sortItem.getIcon();

        if (icon != null) {
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            icon.setColorFilter(colorFilter);
        }
    }

    /**
     * Free space above 100 MB shows in the valid color; at or below it, in the error color. For
     * example, exactly 104,857,600 bytes is not greater than the threshold, so it shows as an
     * error.
     */
    public final void updateFreeSpace(long freeBytes) {
        TextView tvFreeSpace = getView() == null ? null : (TextView) getView().findViewById(R.id.tvFreeSpace);

        if (tvFreeSpace != null) {
            String spaceText = getString(R.string.message_free_space_right, FileNameUtils.formatFileSize(freeBytes));
            tvFreeSpace.setText(spaceText);
        }

        TextView tvFreeSpace2 = getView() == null ? null : (TextView) getView().findViewById(R.id.tvFreeSpace);
        if (tvFreeSpace2 != null) {
            boolean isSpaceEnough = freeBytes > (long)this.lowSpaceThreshold;
            int colorId = isSpaceEnough ? R.color.text_valid : R.color.text_error;
            int color = ContextCompat.getColor(requireContext(), colorId);
            tvFreeSpace2.setTextColor(color);
        }

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Launches FreeSpaceUpdateTask in the lifecycle scope on every call; launchWhenCreated
        // holds it until the fragment is at least CREATED.
        scope.launchWhenCreated(new FreeSpaceUpdateTask(this, null));
    }

    /**
     * Never returns null: a URL that matches no selector yields an empty ContentSelector.
     */
    public final ContentSelector getContentSelector(String url) {
        Context context = requireContext();
        AppConfig appConfig = AppConfigHolder.appConfig;

        ContentSelector contentSelector = MediaResolver.selectSelector(context, appConfig, url);
        return contentSelector == null ? new ContentSelector() : contentSelector;
    }

    public final DownloadListViewModel getDownloadViewModel() {
        return (DownloadListViewModel) viewModelLazy.getValue();
    }

    /**
     * True only when the update reports that the file exists and its path is non-empty. Otherwise
     * it posts a file-not-found message and returns false, which is what openItem and repostItem
     * rely on.
     */
    public final boolean checkFileExists(DownloadItemWrapper item) {
        boolean isLocalOrFile = item.item.isFileExists();
        if (isLocalOrFile) {
            boolean isFilenameEmpty = item.item.getFilePath().length() == 0;
            if (!isFilenameEmpty) {
                return true;
            }
        }

        DownloadListViewModel viewModel = getDownloadViewModel();
        MutableLiveData<String> messageLiveData = viewModel.getMessage();

        String errorMessage = getString(R.string.error_file_not_found_message);
        messageLiveData.setValue(errorMessage);

        return false;
    }

    public final Provider<AdManager> getAdManager() {
        return adManager;
    }

    public final Provider<RewardAdManager> getRewardAdManager() {
        return rewardAdManager;
    }

    public final Provider<SharedPreferences> getPreferencesProvider() {
        return preferences;
    }

    /**
     * Maps adapter positions to download ids in the given order. A missing adapter or a position
     * without a wrapper is skipped, so the result can be shorter than the input. For example,
     * positions [2, 0] over ids [5, 8, 4] give [4, 5].
     */
    public static final List collectDownloadIds(DownloadListFragment fragment, List indices) {
        List ids = new ArrayList();

        for (Object index : indices) {
            int position = ((Number) index).intValue();

            DownloadAdapter adapter = fragment.listAdapter;
            if (adapter == null) {
                continue;
            }
            DownloadItemWrapper downloadItem = (DownloadItemWrapper) adapter.getItem(position);
            if (downloadItem == null) {
                continue;
            }

            ids.add(Integer.valueOf(downloadItem.item.getId()));
        }

        return ids;
    }

    /**
     * For a listed id, puts the new update on the existing wrapper. If the title, folder and
     * status are unchanged, only the bound row view is updated in place; otherwise the adapter
     * redraws the row. An unlisted QUEUED update is inserted like an ADDED one, other unlisted
     * updates are ignored, and the summary is refreshed in every case.
     */
    public static final void updateItemFromUpdate(DownloadListFragment fragment, DownloadUpdate update) {
        DownloadAdapter listAdapter = fragment.listAdapter;
        int itemCount = listAdapter == null ? 0 : listAdapter.getItemCount();

        int position = fragment.findPositionById(update.getId());
        boolean isPositionValid = position >= 0 && position < itemCount;

        if (isPositionValid) {
            DownloadAdapter recyclerAdapter = fragment.listAdapter;
            if (recyclerAdapter != null) {
                DownloadItemWrapper item = (DownloadItemWrapper) recyclerAdapter.getItem(position);
                if (item != null) {
                    DownloadUpdate previous = item.item;
                    item.item = update;

                    // Same title, folder and status: refresh the visible row in place
                    if (Intrinsics.areEqual(previous.getTitle(), update.getTitle())
                            && Intrinsics.areEqual(previous.getFolder(), update.getFolder())
                            && previous.getStatus() == update.getStatus()) {
                        View containerLayout = fragment.getView();
                        RecyclerView recyclerView = containerLayout == null ? null : (RecyclerView) containerLayout.findViewById(R.id.listView);

                        RecyclerView.LayoutManager listLayoutManager;
                        View itemView;
                        // The row view is found only while it is laid out; an off-screen row
                        // simply binds the updated wrapper when it scrolls back in.
                        if (recyclerView != null && (listLayoutManager = recyclerView.getLayoutManager()) != null) {
                            itemView = listLayoutManager.findViewByPosition(position);
                        } else {
                            itemView = null;
                        }

                        DownloadItemViewContainer container;
                        if (itemView instanceof DownloadItemViewContainer) {
                            container = (DownloadItemViewContainer) itemView;
                        } else {
                            container = null;
                        }

                        DownloadItemView downloadItemView = null;
                        if (container != null) {
                            downloadItemView = container.getDownloadItemView();
                        }

                        // Only the changing parts are set: ETA, speed, progress and download
                        // state. The row is not rebound.
                        if (downloadItemView != null) {
                            downloadItemView.setETA(item);
                            downloadItemView.setSpeed(item);
                            downloadItemView.setProgress(item);
                            downloadItemView.setDownloadState(item);
                        }
                    } else {
                        RecyclerView.Adapter listAdapter2 = fragment.listAdapter;
                        if (listAdapter2 != null) {
                            listAdapter2.notifyItemChanged(position);
                        }
                    }
                }
            }
        } else if (update.getStatus() == DownloadStatus.QUEUED) {
            DownloadItemWrapper destinationItem = new DownloadItemWrapper(update);

            String manufacturer = Build.MANUFACTURER;
            StringsKt.equals(manufacturer, "huawei", true);
            String ratio = update.getResolution();
            boolean isRatioEmpty = ratio == null || ratio.length() == 0;
            if (!isRatioEmpty) {
                destinationItem.aspectRatio = StringsKt.replace(update.getResolution(), " x ", ":", false);
            }

            fragment.addItemIfAbsent(destinationItem);
            fragment.getDownloadViewModel().getDownloader().setDownloadHandler(new ReloadCommand());
        }

        fragment.updateSummary();
    }

    /**
     * Makes the gift box and its caption visible and plays the animation, without the
     * personalization check that onFragmentShown applies.
     */
    public static final void showGiftBoxAnimation(DownloadListFragment fragment) {
        View lottieView = fragment.getView();
        View giftBox = lottieView == null ? null : (LottieAnimationView) lottieView.findViewById(R.id.lottieGiftBox);

        if (giftBox != null) {
            giftBox.setVisibility(0);
        }
        View underView = fragment.getView();
        View textViewAd = underView == null ? null : (TextView) underView.findViewById(R.id.tvAd);

        if (textViewAd != null) {
            textViewAd.setVisibility(0);
        }
        View containerLayout = fragment.getView();
        LottieAnimationView animationView = containerLayout == null ? null : (LottieAnimationView) containerLayout.findViewById(R.id.lottieGiftBox);

        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    /**
     * Skipped once the state is saved or the fragment is leaving. Formats the counts and
     * downloaded size into the summary label, then sets load-more to ended unless both the
     * original list and the adapter hold fewer rows than the total.
     */
    public final void updateSummary() {
        if (isStateSaved() || isRemoving() || isDetached()) {
            return;
        }

        DownloadAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            View rootLayout = getView();
            TextView tvSummary = rootLayout == null ? null : (TextView) rootLayout.findViewById(R.id.tvSummary);

            if (tvSummary != null) {
                String summaryMessage = getString(R.string.message_download_summary,
                        Integer.valueOf(getDownloadViewModel().getSummary().getTotal()),
                        Integer.valueOf(getDownloadViewModel().getSummary().getQueue()),
                        Integer.valueOf(getDownloadViewModel().getSummary().getPause()),
                        Integer.valueOf(getDownloadViewModel().getSummary().getDownloading()),
                        Integer.valueOf(getDownloadViewModel().getSummary().getFail()),
                        FileNameUtils.formatDownloaded(getDownloadViewModel().getSummary().getDownloaded(), getDownloadViewModel().getSummary().getDownloadSize())
                );

                tvSummary.setText(summaryMessage);
            }

            // For example, with a total of 50 and 20 rows in both the original list and the
            // adapter, more can load. Once either reaches 50, load-more is marked as ended.
            boolean hasMore = this.getDownloadViewModel().getOriginalList().size() < this.getDownloadViewModel().getSummary().getTotal()
                    && listAdapter.getItemCount() < this.getDownloadViewModel().getSummary().getTotal();

            this.getDownloadViewModel().getLoadMoreEnd().setValue(!hasMore);
        }
    }
}
