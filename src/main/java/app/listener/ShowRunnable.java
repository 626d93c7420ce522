/*
 * Packages one deferred action for a target object into a Runnable; the constructor fixes kind
 * from the target's type, and kind chooses the action. run casts target back to that type and
 * performs the action. The actions cover query notices, web view load timeouts, download and
 * player housekeeping, theme and language refresh, media surface and codec work, and ad expiry.
 * The object holds no state besides kind and target, so an instance repeats the same action each
 * time it runs.
 */
package app.listener;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import ads.cache.WebViewProtocol;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;
import app.dialog.ThemeUtils;
import app.downloader.FetchDownloadManager;
import app.impression.ImpressionView;
import app.mediaplayer.ui.PlayerManager;
import app.mediaplayer.ui.PlayerStateTimer;
import app.mediaviewer.MediaItemViewHolder;
import com.code.app.mediaplayer.AudioPlayerService;
import com.code.app.mediaplayer.MediaPlayer2;
import com.code.app.sheetview.SheetView;
import com.code.app.view.base.BaseActivity;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.f_2;
import com.google.android.exoplayer2.source.n_2;
import com.google.android.exoplayer2.source.s_2;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.b_2;
import com.google.android.exoplayer2.x_2;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreen;
import com.video.downloadvideoforfacebookandinstagram.R;
import errors.AdError;
import locale.ConfigurationLocales;
import logging.AppLogger;
import logging.Logger;
import tracking.ErrorEvent;
import tracking.EventTracker;
import video.VideoSurfaceView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class ShowRunnable implements Runnable{
    public final int kind;
    /**
     * Its runtime type must match kind, since run casts without checking and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ShowRunnable(MediaCodec target){
        this.kind = 9;
        this.target = target;
    }

    public ShowRunnable(SheetView target){
        this.kind = 5;
        this.target = target;
    }

    public ShowRunnable(BaseActivity target){
        this.kind = 6;
        this.target = target;
    }

    public ShowRunnable(DashMediaSource target){
        this.kind = 11;
        this.target = target;
    }

    public ShowRunnable(f_2 target){
        this.kind = 12;
        this.target = target;
    }

    public ShowRunnable(n_2 target){
        this.kind = 10;
        this.target = target;
    }

    public ShowRunnable(SsMediaSource target){
        this.kind = 13;
        this.target = target;
    }

    public ShowRunnable(b_2 target){
        this.kind = 14;
        this.target = target;
    }

    public ShowRunnable(x_2 target){
        this.kind = 8;
        this.target = target;
    }

    public ShowRunnable(MoPubFullscreen target){
        this.kind = 16;
        this.target = target;
    }

    public ShowRunnable(PlayerManager playerManager){
        this.kind = 3;
        this.target = playerManager;
    }

    public ShowRunnable(PlayerStateTimer playerStateTimer){
        this.kind = 4;
        this.target = playerStateTimer;
    }

    public ShowRunnable(WebViewProtocol.LoadTimeoutTask timeoutTask){
        this.kind = 1;
        this.target = timeoutTask;
    }

    public ShowRunnable(VideoSurfaceView surfaceView){
        this.kind = 15;
        this.target = surfaceView;
    }

    public ShowRunnable(MediaItemViewHolder mediaItemViewHolder){
        this.kind = 7;
        this.target = mediaItemViewHolder;
    }

    public ShowRunnable(FetchDownloadManager fetchDownloadManager){
        this.kind = 2;
        this.target = fetchDownloadManager;
    }

    @Override
    public final void run(){
        switch(this.kind){
            case 0:
                BindingHolder bindingHolder = (BindingHolder) this.target;
                // Passes the holder's current url and params to its request, the same notice
                // BindingHolder gives before each run of its statement.
                bindingHolder.request.onQuery(bindingHolder.url, bindingHolder.params);
                break;
            case 1:
                WebViewProtocol.LoadTimeoutTask timeoutTask = (WebViewProtocol.LoadTimeoutTask) this.target;
                // Acts only if the page has not finished loading by the time this runs. It then
                // logs, records a show_timeout_error event with the ad type and location, and
                // reports WEB_VIEW_PAGE_LOAD_TIMEOUT to the impression view's listener.
                if(!timeoutTask.impressionView.pageLoaded){
                    AppLogger.debug("CBWebViewProtocol", "Webview seems to be taking more time loading the html content, so closing the view.");
                    EventTracker.track(new ErrorEvent("show_timeout_error", "", timeoutTask.impressionView.getAdTypeName(), timeoutTask.impressionView.getLocation()));
                    ImpressionView impressionView = timeoutTask.impressionView;
                    impressionView.listener.onError(AdError.ErrorCode.WEB_VIEW_PAGE_LOAD_TIMEOUT);
                }
                break;
            case 2:
                FetchDownloadManager fetchDownloadManager = (FetchDownloadManager) this.target;
                Logger.info("Recreate Fetch instance as parallel setting changed");
                // Closes the current Fetch instance; the log line names a change to the parallel
                // setting as the trigger.
                fetchDownloadManager.getFetch().close();
                break;
            case 3:
                PlayerManager playerManager = (PlayerManager) this.target;
                // The service leaves the foreground (keeping its notification) only while the
                // player is not loading.
                if (!playerManager.isLoading()) {
                    AudioPlayerService.Companion.stopForegroundService(false);
                }
                break;
            case 4:
                PlayerStateTimer playerStateTimer = (PlayerStateTimer) this.target;
                int tickId = PlayerStateTimer.TimerTickTask.TICK_ID;
                MediaPlayer2 player = playerStateTimer.player;
                // Each listener gets the player's position and duration for this tick. With no
                // player attached, the tick does nothing.
                if (player != null) {
                    Iterator<MediaPlayer2.PlayerEventListener> it = playerStateTimer.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onProgress(player.getPosition(), player.getDuration());
                    }
                    break;
                }
                break;
            case 5:
                SheetView sheetView = (SheetView) this.target;
                int defaultValue = SheetView.DEFAULT_VALUE;
                // The sheet background view is looked up twice, and each lookup is guarded for
                // null. The first clears its background, and the second sets the rounded inset
                // drawable.
                FrameLayout background = (FrameLayout) sheetView.findViewById(R.id.sheetBackground);
                if (background != null) {
                    background.setBackground(null);
                }
                FrameLayout background2 = (FrameLayout) sheetView.findViewById(R.id.sheetBackground);
                if (background2 != null) {
                    background2.setBackgroundResource(R.drawable.bg_bottom_sheet_rounded_inset);
                    break;
                }
                break;
            case 6:
                BaseActivity baseActivity = (BaseActivity) this.target;
                int flags = BaseActivity.DEFAULT_FLAGS;
                // A finishing activity is left alone, so it is not re-themed or recreated on its
                // way out.
                if (!baseActivity.isFinishing()) {
                    int mode = ThemeUtils.getNightMode(baseActivity);
                    if (baseActivity.nightMode != mode) {
                        int previousMode = AppCompatDelegate.getDefaultNightMode();
                        // Modes -1 through 3 are accepted as the default. Any other value is only
                        // logged, yet the local night mode is still applied and the activity
                        // recreated.
                        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
                            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
                        } else if (AppCompatDelegate.getDefaultNightMode() != mode) {
                            // Sets the default and re-themes the live delegates (under its lock).
                            AppCompatDelegate.setDefaultNightMode(mode);
                        }
                        // The activity's own delegate gets the mode as its local night mode and
                        // reapplies day/night before recreate rebuilds the activity.
                        baseActivity.getThemeDelegate().setLocalNightMode(mode);
                        baseActivity.getThemeDelegate().applyDayNight();
                        baseActivity.recreate();
                    }
                    // The mode is stored even when unchanged, so the next run compares against the
                    // mode now in effect.
                    baseActivity.nightMode = mode;
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(baseActivity);
                    Locale primaryLocale = ConfigurationLocales.getLocales(baseActivity.getResources().getConfiguration()).list.get(0);
                    // The language preference defaults to the primary locale's tag, for example
                    // "en-US". When it differs from the activity's language, the activity is
                    // recreated.
                    String defaultLanguage = preferences.getString(baseActivity.getString(R.string.pref_key_default_language), primaryLocale.toLanguageTag());
                    // A preference stored as null fails here with NullPointerException rather than
                    // counting as a language change.
                    Objects.requireNonNull(defaultLanguage);
                    if (!Objects.equals(baseActivity.language, defaultLanguage)) {
                        baseActivity.recreate();
                    }
                    break;
                }
                break;
            case 7:
                MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) this.target;
                boolean muted = MediaItemViewHolder.muted;
                try {
                    // Only an active holder gets the system UI visibility flags on both views.
                    if (mediaItemViewHolder.active) {
                        View playerView = mediaItemViewHolder.playerView;
                        playerView.setSystemUiVisibility(1792);
                        View imageView = mediaItemViewHolder.imageView;
                        imageView.setSystemUiVisibility(1792);
                    }
                    MediaPlayer2 attachedPlayer = mediaItemViewHolder.player;
                    if (attachedPlayer != null) {
                        // The metadata listener is removed before release, so the released player
                        // keeps no reference to the binding. The field is then nulled, so later
                        // runs skip both steps.
                        attachedPlayer.removeMetadataListener(mediaItemViewHolder.playerBinding);
                    }
                    MediaPlayer2 releasedPlayer = mediaItemViewHolder.player;
                    if (releasedPlayer != null) {
                        releasedPlayer.release();
                    }
                    mediaItemViewHolder.player = null;
                    break;
                } catch (Throwable th) {
                    // Any failure in this teardown is logged rather than thrown out of run.
                    Logger.error(th);
                    break;
                }
            case 8:
                x_2 exoPlayer = (x_2) this.target;
                int state = x_2.c_2.b;
                exoPlayer.d();
                break;
            // Starts the MediaCodec passed to the constructor.
            case 9:
                ((MediaCodec) this.target).start();
                break;
            case 10:
                n_2 mediaPeriod = (n_2) this.target;
                // The callback is reached only while S is false, and a null x then throws
                // NullPointerException instead of being skipped.
                if (!mediaPeriod.S) {
                    s_2.a_2 periodCallback = mediaPeriod.x;
                    Objects.requireNonNull(periodCallback);
                    periodCallback.g(mediaPeriod);
                    break;
                }
                break;
            case 11:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                int dashFlag = DashMediaSource.U;
                dashMediaSource.D(false);
                break;
            case 12:
                f_2 hlsSource = (f_2) this.target;
                hlsSource.I = true;
                hlsSource.D();
                break;
            case 13:
                SsMediaSource ssMediaSource = (SsMediaSource) this.target;
                int ssFlag = SsMediaSource.G;
                ssMediaSource.z();
                break;
            case 14:
                ((b_2) this.target).c();
                break;
            case 15:
                VideoSurfaceView surfaceView = (VideoSurfaceView) this.target;
                Surface surface = surfaceView.surface;
                if (surface != null) {
                    // Listeners hear of the destruction while the surface is still valid, before
                    // the texture and the surface are released.
                    for (VideoSurfaceView.SurfaceListener listener : surfaceView.listeners) {
                        listener.onSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a later run finds nothing to notify or release.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                break;
            default:
                MoPubFullscreen moPubFullscreen = (MoPubFullscreen) this.target;
                Objects.requireNonNull(moPubFullscreen);
                // Kind 16, and any kind not matched above, treats the ad as expired. It logs
                // EXPIRED, reports an EXPIRED load failure through b, and then invalidates the
                // adapter.
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubFullscreen.ADAPTER_NAME, "time in seconds");
                moPubFullscreen.b.onAdLoadFailed(MoPubErrorCode.EXPIRED);
                moPubFullscreen.onInvalidate();
        }
    }
}
