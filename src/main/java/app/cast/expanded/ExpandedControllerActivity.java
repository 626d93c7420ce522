/*
 * Runs a full-screen controller screen for the media playing through a Google Cast session.
 * onCreate reads icon, colour and ad styling from theme attributes, binds the background image,
 * loading indicator, seek bar, time labels and five button slots to the HlsFetch uiController, and
 * wires the skip-ad button and the ad image fetcher. onResume and the RemoteMediaListener
 * callbacks refresh the status text, metadata and ad overlay, and close the screen when the
 * session ends or usable media goes away. skipTimer and isTimerRunning are shared by updateAdUi,
 * updateSkipAdButton and onDestroy, and each of them cancels a running timer before clearing the
 * flag.
 */
package app.cast.expanded;

import android.annotation.TargetApi;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.p_2;
import com.google.android.gms.cast.internal.j_2;
import com.google.android.gms.internal.cast.zzbf;
import com.google.android.gms.internal.cast.zzbg;
import com.google.android.gms.internal.cast.zzbi;
import com.google.android.gms.internal.cast.zzbj;
import com.google.android.gms.internal.cast.zzbo;
import com.google.android.gms.internal.cast.zzbp;
import com.google.android.gms.internal.cast.zzbr;
import com.google.android.gms.internal.cast.zzbt;
import com.google.android.gms.internal.cast.zzbx;
import com.google.android.gms.internal.cast.zzby;
import com.google.android.gms.internal.cast.zzcf;
import com.google.android.gms.internal.cast.zzcg;
import com.google.android.gms.internal.cast.zzch;
import com.google.android.gms.internal.cast.zzci;
import com.google.android.gms.internal.cast.zzkj;
import com.google.android.gms.internal.cast.zzo;

import com.video.downloadvideoforfacebookandinstagram.R;

import app.cast.DownloadManager2;
import app.cast.SessionManagerListener;
import app.cast.ThemeAttrIds;

import compat.CompatActivity;

import images.ImageFetcher;

import java.util.Timer;

import mediacontrol.ForwardClickListener;
import mediacontrol.HlsFetch;
import mediacontrol.MuteToggleClickListener;
import mediacontrol.PlayPauseClickListener;
import mediacontrol.RewindClickListener;
import mediacontrol.SignInClickListener;
import mediacontrol.SignInDismissAction;
import mediacontrol.SkipNextClickListener;
import mediacontrol.SkipPreviousClickListener;

import mediatext.MetadataText;

import platform.SafPermissions;

/**
 * Activity for the expanded controller that shows information about a video being played on the cast
 * device.
 */
public class ExpandedControllerActivity extends CompatActivity {

    /**
     * Default for every styled-attribute and typed-array lookup, so an unset attribute reads as 0;
     * several checks below treat 0 as "not configured".
     */
    public static final int ZERO_INT = 0;
    /**
     * Created in updateSkipAdButton while a skip countdown is pending; the reference is kept after
     * cancel, so it is only meaningful while isTimerRunning is true.
     */
    public Timer skipTimer;
    public com.google.android.gms.cast.framework.d_2 sessionManager;
    /**
     * Holds every view binding made in onCreate and setupButton; onDestroy removes its media
     * listener and unbinds everything.
     */
    public HlsFetch uiController;

    public ImageView backgroundImage;
    public ImageView blurredBackgroundImage;
    public TextView statusText;
    public CastSeekBar seekBar;
    public View adContainer;
    public TextView skipAdButton;
    public TextView skipAdText;
    public TextView adLabel;
    public TextView adInProgressLabel;
    public View adBackgroundView;
    public ImageView adImageView;
    /**
     * The four configurable slots, filled in onCreate; the play/pause toggle sits between slots 1
     * and 2 on screen and is not stored here.
     */
    public ImageView[] buttonViews = new ImageView[4];

    /**
     * Set in onResume when there is no usable media client; while true, RemoteMediaListener.e
     * keeps the screen open instead of finishing, and updateSkipAdButton does nothing. It is
     * cleared once e sees media.
     */
    public boolean mediaMissing;

    /**
     * Image URI from the style, used for the ad image when the current clip gives none; stays null
     * when the style sets no resource.
     */
    public String fallbackImageUrl;
    public ImageFetcher imageFetcher;
    /**
     * Guards every skipTimer.cancel() and stops a second timer from being started; it is reset to
     * false wherever the timer is cancelled.
     */
    public boolean isTimerRunning;

    public int progressTintColor;
    public int adLabelBackgroundColor;
    public int adInProgressTextColor;
    public int adLabelTextColor;
    public int adLabelTextAppearance;
    public int adInProgressTextAppearance;
    public int adInProgressTextRes;

    /**
     * One button-type id per buttonViews slot, read from a style array or defaulting to four empty
     * slots.
     */
    public int[] buttonTypes;

    public int borderlessBackgroundRes;
    public int iconStyleRes;

    public int playButtonRes;
    public int pauseButtonRes;
    public int idleButtonRes;

    public int skipPreviousRes;
    public int skipNextRes;
    public int rewindRes;
    public int forwardRes;
    public int muteRes;
    public int captionRes;

    /**
     * Only onSessionEnded acts, by closing the screen; it is passed to a(...) in onResume and to
     * e(...) in onPause.
     */
    public final SessionManagerListener<com.google.android.gms.cast.framework.c_2> sessionListener =
            new SessionListener();

    /**
     * Set on uiController in onCreate and cleared from it in onDestroy.
     */
    public final com.google.android.gms.cast.framework.media.c_2.b_2 mediaListener = new RemoteMediaListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // We'll keep things simple and finish immediately if a cast device is not connected.
        sessionManager = com.google.android.gms.cast.framework.b_2.c(this).b();
        if (sessionManager.c() == null) {
            // finish() only schedules closing, so the rest of onCreate still runs; onDestroy calls
            // imageFetcher.release() without a null check, so that setup must still happen.
            finish();
        }

        uiController = new HlsFetch(this);
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        // Routes remote media callbacks to RemoteMediaListener, which refreshes the status text,
        // ad UI and metadata.
        uiController.mediaListener = mediaListener;
        setContentView(R.layout.cast_expanded_controller_activity);

        TypedArray baseStyle = obtainStyledAttributes(new int[]{
                R.attr.selectableItemBackgroundBorderless
        });
        // Borderless ripple background from the theme, applied to every handled button type in
        // setupButton; 0 if the theme lacks it.
        borderlessBackgroundRes = baseStyle.getResourceId(0, 0);

        baseStyle.recycle();

        // The index numbers below are positions in ThemeAttrIds.themeAttrIds, not attribute ids,
        // and each lookup returns 0 when that attribute is unset; reordering that array means
        // updating every index here.
        TypedArray styledAttributes = obtainStyledAttributes(null, ThemeAttrIds.themeAttrIds,
                R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        iconStyleRes = styledAttributes.getResourceId(7, 0);
        playButtonRes = styledAttributes.getResourceId(16, 0);
        pauseButtonRes = styledAttributes.getResourceId(15, 0);
        idleButtonRes = styledAttributes.getResourceId(26, 0);
        skipPreviousRes = styledAttributes.getResourceId(25, 0);
        skipNextRes = styledAttributes.getResourceId(24, 0);
        rewindRes = styledAttributes.getResourceId(17, 0);
        forwardRes = styledAttributes.getResourceId(12, 0);
        muteRes = styledAttributes.getResourceId(14, 0);
        captionRes = styledAttributes.getResourceId(8, 0);

        // A nonzero id names an array resource of button types; 0 falls back to four empty slots,
        // which leaves only the play/pause toggle visible.
        int buttonTypesId = styledAttributes.getResourceId(9, 0);
        if (buttonTypesId != 0) {
            TypedArray buttonTypeIds = getResources().obtainTypedArray(buttonTypesId);
            // The array must hold exactly four entries, because buttonTypes is later read at
            // indices 0 to 3, one per slot.
            com.google.android.gms.common.internal.h_2.a(buttonTypeIds.length() == 4);
            buttonTypes = new int[buttonTypeIds.length()];
            for (int i = 0; i < buttonTypeIds.length(); i++) {
                buttonTypes[i] = buttonTypeIds.getResourceId(i, ZERO_INT);
            }
            buttonTypeIds.recycle();
        } else {
            buttonTypes = new int[]{
                    R.id.cast_button_type_empty, R.id.cast_button_type_empty,
                    R.id.cast_button_type_empty, R.id.cast_button_type_empty
            };
        }

        progressTintColor = styledAttributes.getColor(11, ZERO_INT);

        int adLabelBackgroundRes = styledAttributes.getResourceId(4, ZERO_INT);
        adLabelBackgroundColor = getResources().getColor(adLabelBackgroundRes);

        int adInProgressTextColorDimen = styledAttributes.getResourceId(3, ZERO_INT);
        adInProgressTextColor = getResources().getColor(adInProgressTextColorDimen);

        int adLabelTextColorDimen = styledAttributes.getResourceId(6, ZERO_INT);
        adLabelTextColor = getResources().getColor(adLabelTextColorDimen);

        adLabelTextAppearance = styledAttributes.getResourceId(5, ZERO_INT);
        adInProgressTextAppearance = styledAttributes.getResourceId(1, ZERO_INT);
        adInProgressTextRes = styledAttributes.getResourceId(2, ZERO_INT);


        // Load fallback url from style.
        int imageUrlId = styledAttributes.getResourceId(10, ZERO_INT);
        // Without a resource the fallback stays null, and updateAdUi then shows the plain ad
        // background instead of an image.
        if (imageUrlId != 0) {
            fallbackImageUrl = getApplicationContext().getResources().getString(imageUrlId);
        }

        // Recycled only after the last read; a recycled TypedArray must not be read again.
        styledAttributes.recycle();

        final View rootView = findViewById(R.id.expanded_controller_layout);
        final HlsFetch uiController = this.uiController;

        backgroundImage = (ImageView) rootView.findViewById(R.id.background_image_view);
        blurredBackgroundImage = rootView.findViewById(R.id.blurred_background_image_view);
        View backgroundImagePlaceHolderContainer = rootView.findViewById(R.id.background_place_holder_image_view);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ImageHints imageHints = new ImageHints(4, dm.widthPixels, dm.heightPixels);
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        uiController.bindView(backgroundImage,
                new zzbj(backgroundImage, uiController.activity, imageHints, 0,
                        backgroundImagePlaceHolderContainer));
        statusText = (TextView) rootView.findViewById(R.id.status_text);
        ProgressBar loadingIndicator =
                (ProgressBar) rootView.findViewById(R.id.loading_indicator);

        // Set progress tint if present
        Drawable indeterminateDrawable = loadingIndicator.getIndeterminateDrawable();
        // 0 means the attribute was unset, so the default indicator colour is kept; a tint whose
        // value is exactly 0 therefore cannot be applied. SRC_IN keeps the drawable's shape and
        // replaces its colour.
        if (progressTintColor != ZERO_INT) {
            indeterminateDrawable.setColorFilter(progressTintColor, PorterDuff.Mode.SRC_IN);
        }
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        uiController.bindView(loadingIndicator, new zzbo(loadingIndicator));

        TextView startText = (TextView) rootView.findViewById(R.id.start_text);
        TextView endText = (TextView) rootView.findViewById(R.id.end_text);
        SeekBar seekBar = (SeekBar) rootView.findViewById(R.id.seek_bar);
        CastSeekBar castSeekBar = (CastSeekBar) rootView.findViewById(R.id.cast_seek_bar);
        // Kept in the field because the tooltip controller below is built from this.seekBar.
        this.seekBar = castSeekBar;
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        zzo.zza(zzkj.SEEK_CONTROLLER);
        castSeekBar.l = new SignInClickListener(uiController);
        // The seek bar, start and end labels, live indicators and tooltip all take
        // uiController.progressTracker, so they read one shared playback position.
        uiController.bindView(castSeekBar, new zzbg(castSeekBar, 1000L, uiController.progressTracker));
        uiController.bindProgressView(startText, new zzcg(startText, uiController.progressTracker));
        uiController.bindProgressView(endText, new zzcf(endText, uiController.progressTracker));
        View liveIndicators = rootView.findViewById(R.id.live_indicators);
        uiController.bindProgressView(liveIndicators, new zzch(liveIndicators, uiController.progressTracker));
        RelativeLayout tooltipContainer = (RelativeLayout) rootView.findViewById(R.id.tooltip_container);

        zzci tooltipImageView = new zzci(tooltipContainer, this.seekBar, uiController.progressTracker);
        uiController.bindProgressView(tooltipContainer, tooltipImageView);
        // The tooltip is registered twice: as a progress view and in seekBarControllers.
        uiController.seekBarControllers.add(tooltipImageView);

        buttonViews[0] = (ImageView) rootView.findViewById(R.id.button_0);
        buttonViews[1] = (ImageView) rootView.findViewById(R.id.button_1);
        buttonViews[2] = (ImageView) rootView.findViewById(R.id.button_2);
        buttonViews[3] = (ImageView) rootView.findViewById(R.id.button_3);

        // On-screen order is button_0, button_1, play/pause, button_2, button_3; the centre slot
        // is always the play/pause toggle, whatever the style says.
        setupButton(rootView, R.id.button_0, buttonTypes[0], uiController);
        setupButton(rootView, R.id.button_1, buttonTypes[1], uiController);
        setupButton(rootView, R.id.button_play_pause_toggle, R.id.cast_button_type_play_pause_toggle, uiController);
        setupButton(rootView, R.id.button_2, buttonTypes[2], uiController);
        setupButton(rootView, R.id.button_3, buttonTypes[3], uiController);

        adContainer = findViewById(R.id.ad_container);
        adImageView = (ImageView) adContainer.findViewById(R.id.ad_image_view);
        adBackgroundView = adContainer.findViewById(R.id.ad_background_image_view);
        adLabel = (TextView) adContainer.findViewById(R.id.ad_label);
        adLabel.setTextColor(adLabelTextColor);
        adLabel.setBackgroundColor(adLabelBackgroundColor);
        adInProgressLabel = (TextView) adContainer.findViewById(R.id.ad_in_progress_label);

        skipAdText = (TextView) findViewById(R.id.ad_skip_text);

        skipAdButton = (TextView) findViewById(R.id.ad_skip_button);
        skipAdButton.setOnClickListener(new SkipAdClickListener(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getCompatDelegate().setSupportActionBar(toolbar);
        // getCompatActionBar() can be null, so the up arrow is set only when an action bar exists;
        // pressing it reaches onOptionsItemSelected, which finishes.
        if (getCompatActionBar() != null) {
            getCompatActionBar().setDisplayHomeAsUpEnabled(true);
            getCompatActionBar().setHomeAsUpIndicator(R.drawable.quantum_ic_keyboard_arrow_down_white_36);
        }
        // These run once with the state at creation; later changes arrive through onResume and the
        // RemoteMediaListener callbacks.
        updateStatusText();
        updateMetadata();

        // Applied only when a text resource is set; the one-argument setTextAppearance exists from
        // API 23, and older versions need the Context overload.
        if (adInProgressLabel != null && adInProgressTextRes != 0) {
            if (SafPermissions.isAtLeastM()) {
                adInProgressLabel.setTextAppearance(adInProgressTextAppearance);
            } else {
                adInProgressLabel.setTextAppearance(getApplicationContext(), adInProgressTextAppearance);
            }
            adInProgressLabel.setTextColor(adInProgressTextColor);
            adInProgressLabel.setText(adInProgressTextRes);
        }

        // updateAdUi passes ad image URIs to this fetcher; results go through the callback set on
        // the next statement.
        imageFetcher = new ImageFetcher(getApplicationContext(),
                new ImageHints(-1, adImageView.getWidth(), adImageView.getHeight()));

        imageFetcher.callback = new AdImageCallback(this);

        zzo.zza(zzkj.CAF_EXPANDED_CONTROLLER);
    }

    @Override
    public void onDestroy() {
        // imageFetcher is always created once onCreate completes, so it is released here without a
        // null check.
        imageFetcher.release();
        // Stops further ProgressTimerTask runs once the screen is gone.
        if (isTimerRunning) {
            skipTimer.cancel();
            isTimerRunning = false;
        }
        if (uiController != null) {
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            // The media listener is cleared before views are unbound, so teardown does not trigger
            // UI updates; it is cleared again at the end.
            uiController.mediaListener = null;
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            uiController.unbindAll();
            // boundViews is cleared after unbindAll, so the controller keeps no view references
            // from this activity.
            uiController.boundViews.clear();
            com.google.android.gms.cast.framework.d_2 controllerSessionManager = uiController.sessionManager;
            if (controllerSessionManager != null) {
                // Skipped when uiController holds no session manager.
                controllerSessionManager.e(uiController, com.google.android.gms.cast.framework.c_2.class);
            }
            uiController.mediaListener = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true; only the home (up) item closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        // Paired with the a(...) call in onResume, using the same listener and session class, so
        // SessionListener acts only between onResume and onPause.
        com.google.android.gms.cast.framework.b_2.c(this).b().e(sessionListener, com.google.android.gms.cast.framework.c_2.class);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.google.android.gms.cast.framework.b_2.c(this).b().a(sessionListener, com.google.android.gms.cast.framework.c_2.class);
        // A null session closes the screen; a session that is neither connected nor connecting
        // also closes it.
        DownloadManager2 session = com.google.android.gms.cast.framework.b_2.c(this).b().c();

        // Hide the ui if disconnected.
        if (session == null) {
            // finish() does not return early here, so the media, status and ad updates below still
            // run on a closing activity.
            finish();
        } else if (!session.isConnected()) {
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            boolean connecting;
            try {
                // A failed remote call is treated as not connecting, so the screen closes.
                connecting = session.proxy.isConnecting();
            } catch (RemoteException e) {
                DownloadManager2.logger.error(e, "Unable to call %s on %s.", "isConnecting",
                        p_2.class.getSimpleName());
                connecting = false;
            }
            if (!connecting) {
                finish();
            }
        }

        com.google.android.gms.cast.framework.media.c_2 mediaClient = getRemoteMediaClient();
        // Recomputed on every resume. For example, resuming with no media sets it true, so a later
        // e() callback without media leaves the screen open; once media arrives, e() clears it,
        // and a later loss of media then finishes.
        mediaMissing = mediaClient == null || !mediaClient.i();
        updateStatusText();
        updateAdUi();
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // OR sets these flags on top of the current state, so they stay on whichever flags
            // were already set.
            final int uiOptions = getWindow().getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            setImmersive(true);
        }
    }

    /**
     * Returns null when there is no session or session.c() is false; every caller treats null as
     * "no media" and returns early.
     */
    public final com.google.android.gms.cast.framework.media.c_2 getRemoteMediaClient() {
        com.google.android.gms.cast.framework.c_2 session = sessionManager.c();
        if (session == null || !session.c()) {
            return null;
        }
        return session.k();
    }

    @TargetApi(23)
    public final void updateAdUi() {
        // With no client, or client.e() null, the ad views are left as they are, so the last ad
        // state stays on screen.
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client == null || client.e() == null) {
            return;
        }
        // When client.e().y is set, the ad overlay is built and shown; otherwise the else branch
        // tears it down.
        if (client.e().y) {
            // Blur a downscaled copy of the background while an ad plays.
            if (blurredBackgroundImage.getVisibility() == View.GONE) {
                Drawable background = backgroundImage.getDrawable();
                if (background != null && background instanceof BitmapDrawable) {
                    Bitmap originalBitmap = ((BitmapDrawable) background).getBitmap();
                    if (originalBitmap != null) {
                        DownloadListener.logger.debug(
                                "Begin blurring bitmap %s, original width = %d, original height = %d.",
                                originalBitmap, originalBitmap.getWidth(), originalBitmap.getHeight());
                        // Scaled to a quarter in each direction before blurring, e.g. a 1280x720
                        // background becomes 320x180, which is one sixteenth of the pixels to
                        // blur.
                        int width = Math.round(originalBitmap.getWidth() * 0.25f);
                        int height = Math.round(originalBitmap.getHeight() * 0.25f);
                        Bitmap inputBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, false);
                        Bitmap outputBitmap = Bitmap.createBitmap(width, height, inputBitmap.getConfig());
                        // A RenderScript context is created for each blur and destroyed right
                        // after copyTo has written the result into outputBitmap.
                        RenderScript rs = RenderScript.create(this);
                        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
                        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
                        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, tmpIn.getElement());
                        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
                        theIntrinsic.setRadius(7.5f);
                        theIntrinsic.setInput(tmpIn);
                        theIntrinsic.forEach(tmpOut);
                        tmpOut.copyTo(outputBitmap);
                        rs.destroy();
                        DownloadListener.logger.debug(
                                "End blurring bitmap %s, original width = %d, original height = %d.",
                                inputBitmap, width, height);
                        if (outputBitmap != null) {
                            blurredBackgroundImage.setImageBitmap(outputBitmap);
                            blurredBackgroundImage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            String label = null;
            String clickThroughUrl = null;
            // The label and image URI come from the current clip's i and p fields; both stay null
            // when there is no current clip.
            AdBreakClipInfo adBreakClipInfo = client.e().A();
            if (adBreakClipInfo != null) {
                label = adBreakClipInfo.i;
                clickThroughUrl = adBreakClipInfo.p;
            }

            // Image source order: the clip's p value first, then fallbackImageUrl from the style;
            // if neither is non-empty, the placeholder background and in-progress label are shown
            // and adImageView is hidden.
            if (!TextUtils.isEmpty(clickThroughUrl)) {
                Uri adImageUri = Uri.parse(clickThroughUrl);
                imageFetcher.fetch(adImageUri);
                adBackgroundView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(fallbackImageUrl)) {
                Uri fallbackImageUri = Uri.parse(fallbackImageUrl);
                imageFetcher.fetch(fallbackImageUri);
                adBackgroundView.setVisibility(View.GONE);
            } else {
                adInProgressLabel.setVisibility(View.VISIBLE);
                adBackgroundView.setVisibility(View.VISIBLE);
                adImageView.setVisibility(View.GONE);
            }

            // A null or empty clip label falls back to the cast_ad_label string.
            adLabel.setText(TextUtils.isEmpty(label) ? getResources().getString(R.string.cast_ad_label) : label);
            // Use different mechanisms to apply text appearance to preserve compatibility.
            if (SafPermissions.isAtLeastM()) {
                adLabel.setTextAppearance(adLabelTextAppearance);
            } else {
                adLabel.setTextAppearance(this, adLabelTextAppearance);
            }
            adContainer.setVisibility(View.VISIBLE);
            // Re-run on every ad UI refresh; it may start the countdown timer.
            updateSkipAdButton(client);

        } else {
            // Leaving the ad stops any countdown, hides both skip views and drops the blurred
            // bitmap, so the next ad blurs whatever background is current then.
            if (isTimerRunning) {
                skipTimer.cancel();
                isTimerRunning = false;
            }
            skipAdText.setVisibility(View.GONE);
            skipAdButton.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            blurredBackgroundImage.setVisibility(View.GONE);
            blurredBackgroundImage.setImageBitmap(null);
        }
    }

    /**
     * Hides both skip views, then shows either a countdown or a clickable skip button for the
     * current clip; it does nothing while mediaMissing or client.j() is true.
     */
    public final void updateSkipAdButton(final com.google.android.gms.cast.framework.media.c_2 client) {
        if (mediaMissing || client.j()) {
            return;
        }
        skipAdButton.setVisibility(View.GONE);
        skipAdText.setVisibility(View.GONE);
        AdBreakClipInfo adBreakClipInfo = client.e().A();
        // A missing clip, or a q of -1, leaves both skip views hidden.
        if (adBreakClipInfo == null || adBreakClipInfo.q == -1) {
            return;
        }
        // At most one timer runs; ProgressTimerTask is scheduled with no delay and then every 500
        // ms until it is cancelled.
        if (!isTimerRunning) {
            ProgressTimerTask timerTask = new ProgressTimerTask(this, client);
            skipTimer = new Timer();
            skipTimer.scheduleAtFixedRate(timerTask, 0, 500);
            isTimerRunning = true;
        }
        // Approximate playback position within the current ad break clip.
        long adBreakClipPosition;
        // The reads happen under client.a; the position stays 0 when the channel's a value is 0 or
        // when the status, ad break status or current clip is missing.
        synchronized (client.a) {
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            j_2 mediaChannel = client.c;
            long channelState = mediaChannel.a;
            adBreakClipPosition = 0L;
            if (channelState != 0L) {
                MediaStatus status = mediaChannel.b;
                if (status != null) {
                    AdBreakStatus adBreakStatus = status.z;
                    if (adBreakStatus != null) {
                        AdBreakClipInfo currentClip = status.A();
                        if (currentClip != null) {
                            MediaStatus currentStatus = mediaChannel.b;
                            adBreakClipPosition = mediaChannel.i(
                                    currentStatus.k == 0.0 && currentStatus.l == 2 ? 1.0 : 0.0,
                                    adBreakStatus.i, currentClip.j);
                        }
                    }
                }
            }
        }
        // diff is q minus the position; e.g. q = 5000 and position 1300 give 3700, which is shown
        // as ceil(3.7) = 4. When the position falls back to 0, the whole of q is counted down.
        float diff = (float) (adBreakClipInfo.q - adBreakClipPosition);
        // Once the skip point is reached, the timer stops and the button becomes visible and
        // clickable; the countdown text stays hidden from the reset above.
        if (diff <= ZERO_INT) {
            if (isTimerRunning) {
                skipTimer.cancel();
                isTimerRunning = false;
            }
            skipAdButton.setVisibility(View.VISIBLE);
            skipAdButton.setClickable(true);
            return;
        }
        skipAdText.setVisibility(View.VISIBLE);
        // diff is a float, so diff / 1000 keeps the fraction and ceil rounds it up; e.g. a diff of
        // 1001 shows 2.
        skipAdText.setText(
                getResources()
                        .getString(
                                R.string.cast_expanded_controller_skip_ad_text,
                                (int) Math.ceil(diff / 1000)));
        // During the countdown the button stays hidden and is also made non-clickable.
        skipAdButton.setClickable(false);
    }

    /**
     * Sets up the view with the given id for one button type; the type decides the icon, content
     * description, click listener and which binding uiController receives.
     */
    public final void setupButton(View v, int id, int type, HlsFetch controller) {
        ImageView button = (ImageView) v.findViewById(id);
        // INVISIBLE rather than GONE keeps the slot's space, so the other buttons stay in place.
        if (type == R.id.cast_button_type_empty) {
            button.setVisibility(View.INVISIBLE);
            return;
        }
        // Custom slots get no background, icon, listener or binding here.
        if (type == R.id.cast_button_type_custom) {
            // do nothing
            return;
        }

        // Each handled type gets the borderless background and an icon resolved through
        // DownloadListener.getDrawable with iconStyleRes; a type matching no branch gets no setup
        // and keeps its layout defaults.
        if (type == R.id.cast_button_type_play_pause_toggle) {
            button.setBackgroundResource(borderlessBackgroundRes);
            Drawable pauseDrawable = DownloadListener.getDrawable(this, iconStyleRes, pauseButtonRes);
            Drawable playDrawable = DownloadListener.getDrawable(this, iconStyleRes, playButtonRes);
            Drawable stopDrawable = DownloadListener.getDrawable(this, iconStyleRes, idleButtonRes);
            // The toggle starts on the play icon; the pause and stop drawables go to the binding
            // along with it.
            button.setImageDrawable(playDrawable);
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            zzo.zza(zzkj.PAUSE_CONTROLLER);
            button.setOnClickListener(new PlayPauseClickListener(controller));
            controller.bindView(button,
                    new zzbr(button, controller.activity, playDrawable, pauseDrawable, stopDrawable,
                            null, false));
        } else if (type == R.id.cast_button_type_skip_previous) {
            button.setBackgroundResource(borderlessBackgroundRes);
            Drawable prevDrawable = DownloadListener.getDrawable(this, iconStyleRes, skipPreviousRes);
            button.setImageDrawable(prevDrawable);
            button.setContentDescription(getResources().getString(R.string.cast_skip_prev));
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            button.setOnClickListener(new SkipPreviousClickListener(controller));
            controller.bindView(button,
                    new zzbx(button, 0));
        } else if (type == R.id.cast_button_type_skip_next) {
            button.setBackgroundResource(borderlessBackgroundRes);
            Drawable nextDrawable = DownloadListener.getDrawable(this, iconStyleRes, skipNextRes);
            button.setImageDrawable(nextDrawable);
            button.setContentDescription(getResources().getString(R.string.cast_skip_next));
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            button.setOnClickListener(new SkipNextClickListener(controller));
            controller.bindView(button,
                    new zzby(button, 0));
        } else if (type == R.id.cast_button_type_rewind_30_seconds) {
            button.setBackgroundResource(borderlessBackgroundRes);
            Drawable rewindDrawable = DownloadListener.getDrawable(this, iconStyleRes, rewindRes);
            button.setImageDrawable(rewindDrawable);
            button.setContentDescription(getResources().getString(R.string.cast_rewind_30));
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            // Rewind and forward both step by 30000L, and their content descriptions come from the
            // matching 30-second strings.
            button.setOnClickListener(new RewindClickListener(controller, 30000L));
            controller.bindView(button,
                    new zzbt(button, controller.progressTracker));
        } else if (type == R.id.cast_button_type_forward_30_seconds) {
            button.setBackgroundResource(borderlessBackgroundRes);
            Drawable forwardDrawable = DownloadListener.getDrawable(this, iconStyleRes, forwardRes);
            button.setImageDrawable(forwardDrawable);
            button.setContentDescription(getResources().getString(R.string.cast_forward_30));
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            button.setOnClickListener(new ForwardClickListener(controller, 30000L));
            controller.bindView(button,
                    new zzbi(button, controller.progressTracker));
        } else if (type == R.id.cast_button_type_mute_toggle) {
            button.setBackgroundResource(borderlessBackgroundRes);
            Drawable muteDrawable = DownloadListener.getDrawable(this, iconStyleRes, muteRes);
            button.setImageDrawable(muteDrawable);
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            button.setOnClickListener(new MuteToggleClickListener(controller));
            controller.bindView(button,
                    new zzbp(button, controller.activity));
        } else if (type == R.id.cast_button_type_closed_caption) {
            button.setBackgroundResource(borderlessBackgroundRes);
            Drawable captionDrawable = DownloadListener.getDrawable(this, iconStyleRes, captionRes);
            button.setImageDrawable(captionDrawable);
            com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
            button.setOnClickListener(new SignInDismissAction(controller));
            controller.bindView(button,
                    new zzbf(button, controller.activity));
        }
    }

    /**
     * Shows the casting-to-device string with device.k when the session has a device with a
     * non-empty k; every other case sets the text to empty.
     */
    public final void updateStatusText() {
        String stringToDisplay = null;
        com.google.android.gms.cast.framework.c_2 session = sessionManager.c();
        if (session == null) {
            statusText.setText("");
        } else {
            CastDevice device = session.j();
            if (device != null) {
                stringToDisplay = device.k;
                if (!TextUtils.isEmpty(stringToDisplay)) {
                    statusText.setText(
                            getResources().getString(R.string.cast_casting_to_device, stringToDisplay));
                    return;
                }
            }
            statusText.setText("");
        }
    }

    /**
     * Sets the action bar title and subtitle from the playing media's metadata; with no usable
     * client, MediaInfo or metadata, it returns and leaves the bar unchanged.
     */
    public final void updateMetadata() {
        com.google.android.gms.cast.framework.media.c_2 mediaClient = getRemoteMediaClient();
        if (mediaClient == null || !mediaClient.i()) {
            return;
        }

        MediaInfo info = mediaClient.d();
        if (info == null) {
            return;
        }

        MediaMetadata metadata = info.k;
        // Use the MediaInfo instance to update display.
        if (metadata == null) {
            return;
        }
        // Show the title and subtitle in the action bar.
        androidx.appcompat.app.ActionBar actionBar = getCompatActionBar();
        if (actionBar != null) {
            // The title comes from KEY_TITLE, and the subtitle is built by MetadataText.subtitleOf
            // from the same metadata.
            actionBar.setTitle(metadata.X(MediaMetadata.KEY_TITLE));
            actionBar.setSubtitle(MetadataText.subtitleOf(metadata));
        }
    }

    /**
     * Only onSessionEnded acts, by closing the screen; every other session event is ignored, so
     * resumes and suspensions leave it open.
     */
    public final class SessionListener implements SessionManagerListener {

        @Override
        public final void onSessionEnded(DownloadManager2 session, int error) {
            finish();
        }

        @Override
        public final void onSessionResumed(DownloadManager2 session, boolean wasSuspended) {
        }

        @Override
        public final void onSessionResumeFailed(DownloadManager2 session, int error) {
        }

        @Override
        public final void onSessionStarted(DownloadManager2 session, String sessionId) {
        }

        @Override
        public final void onSessionStartFailed(DownloadManager2 session, int error) {
        }

        @Override
        public final void onSessionStarting(DownloadManager2 session) {
        }

        @Override
        public final void onSessionEnding(DownloadManager2 session) {
        }

        @Override
        public final void onSessionResuming(DownloadManager2 session, String sessionId) {
        }

        @Override
        public final void onSessionSuspended(DownloadManager2 session, int reason) {
        }
    }

    /**
     * Listener on the remote media client that updates the metadata, status text
     * and ad UI.
     */
    public final class RemoteMediaListener implements com.google.android.gms.cast.framework.media.c_2.b_2 {

        /**
         * b and d are ignored; c shows the loading text, e re-checks media presence, f refreshes
         * the ad UI and a refreshes the metadata.
         */
        @Override
        public final void b() {
        }

        @Override
        public final void c() {
            // updateStatusText replaces this text on the next e() callback with media, or on the
            // next resume.
            statusText.setText(getResources().getString(R.string.cast_expanded_controller_loading));
        }

        @Override
        public final void d() {
        }

        @Override
        public final void e() {
            // Without usable media, the screen closes only if mediaMissing is false, that is, once
            // media has been seen; otherwise it keeps waiting for media.
            com.google.android.gms.cast.framework.media.c_2 mediaClient = getRemoteMediaClient();
            if (mediaClient == null || !mediaClient.i()) {
                if (!mediaMissing) {
                    finish();
                }
                return;
            }
            // After this, losing media closes the screen.
            mediaMissing = false;
            updateStatusText();
            updateAdUi();
        }

        @Override
        public final void f() {
            // Re-evaluates the ad overlay and the skip countdown from the latest client state.
            updateAdUi();
        }

        @Override
        public final void a() {
            // Refreshes the action bar from whatever metadata the client now holds.
            updateMetadata();
        }
    }
}
