/*
 * Puts an impression on screen by one of three paths: attaching its view into a layout the
 * impression already holds, launching the impression activity when no host activity is known yet,
 * or building a full-screen container inside the host activity. hostActivity gates the work:
 * getViewController returns null until onActivityStart records it, so most removal, closing and
 * visibility checks do nothing before then. currentImpression carries an impression across the
 * activity start; showImpression and hideImpressionSilently set it, and onActivityStart consumes
 * it by showing, reinitializing or removing it. ImpressionTask wraps each numbered action in a
 * Runnable; code 12 ends the show transition by running the impression's completion callback.
 */
package app.impression;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ads.cache.AnimationManager;
import ads.cache.ImpressionContainer;
import ads.cache.LayoutAnimationListener;
import ads.cache.TransitionState;

import com.chartboost.sdk.CBImpressionActivity;

import text.Strings;
import util.ActivityRef;
import logging.AppLogger;
import util.DeviceOrientation;
import errors.AdError;
import model.AdResponse;
import model.Impression;
import settings.ImpressionSettings;
import tracking.ErrorEvent;
import tracking.EventTracker;

import java.util.Objects;

public class ImpressionUIManager {
    /**
     * Used to build and start the impression activity intent, so it must stay valid for launches.
     */
    public Context context;
    /**
     * Impression waiting for the host activity; cleared on every onActivityStart from the host and
     * when the activity launch fails.
     */
    public Impression currentImpression = null;
    public final ViewController viewController;
    /**
     * Cached wrapper for the last activity given to trackActivity; replaced whenever the
     * activity's hash code differs.
     */
    public ActivityRef activityTracker;
    /**
     * Set by the first onActivityStart; while null, getViewController returns null and
     * showImpression launches the activity instead of drawing.
     */
    public CBImpressionActivity hostActivity = null;
    public final com.chartboost.sdk.d_2 sdk;

    public ImpressionUIManager(Context context, com.chartboost.sdk.d_2 sdk, Handler handler, ViewController viewController) {
        this.context = context;
        this.sdk = sdk;
        this.viewController = viewController;
    }

    /**
     * In state 2 the impression is closed through the controller; in state 1 with response type 1
     * it is removed instead and a close-before-show error is tracked. Any other combination does
     * nothing.
     */
    public void handleImpressionState(Impression impression) {
        if (impression.state == 2) {
            ViewController viewController = getViewController();
            if (viewController != null) {
                viewController.closeImpression(impression);
                return;
            }
            return;
        }
        int i = impression.response.type;
        if (i != 1 || impression.state != 1) {
            return;
        }
        ViewController viewController2 = getViewController();
        if (viewController2 != null) {
            viewController2.removeImpression(impression);
        }
        // Tracked even when no host activity exists and nothing was removed.
        ErrorEvent errorEvent = new ErrorEvent("show_close_before_template_show_error", "", impression.adInfo.id, impression.trackingId);
        EventTracker.track(errorEvent);
    }

    /**
     * Repeated calls with the same activity return the same wrapper object; a different hash code
     * creates a new one.
     */
    public ActivityRef trackActivity(Activity activity) {
        ActivityRef activityRef = this.activityTracker;
        if (activityRef == null || activityRef.activityHash != activity.hashCode()) {
            this.activityTracker = new ActivityRef(activity);
        }
        return this.activityTracker;
    }

    /**
     * Attached impressions draw into their own layout; otherwise a visible impression blocks the
     * show, a missing host activity triggers a launch, and an existing host gets a full-screen
     * container.
     */
    public void showImpression(Impression impression) {
        if (impression.attached) {
            ViewController viewController = this.viewController;
            Objects.requireNonNull(viewController);
            RelativeLayout relativeLayout = impression.layoutRef.get();
            AdError.ErrorCode prepareView = impression.prepareView(relativeLayout);
            ImpressionView.ImpressionViewProtocol viewProtocol = impression.getViewProtocol();
            // prepareView has already run even if the layout reference was cleared; its error is
            // reported only when layout and view both exist, otherwise ERROR_DISPLAYING_VIEW is
            // reported.
            if (relativeLayout != null && viewProtocol != null) {
                if (prepareView != null) {
                    impression.reportError(prepareView);
                    return;
                }
                impression.state = 2;
                relativeLayout.addView(viewProtocol);
                viewController.displayListener.onDisplayed();
                return;
            }
            impression.reportError(AdError.ErrorCode.ERROR_DISPLAYING_VIEW);
            return;
        }
        AdError.ErrorCode errorCode = AdError.ErrorCode.IMPRESSION_ALREADY_VISIBLE;
        // Only one impression can be visible at a time, so any second show is rejected here.
        if (getVisibleImpression() != null) {
            impression.reportError(errorCode);
            return;
        }
        Activity activity = this.hostActivity;
        // The same impression may be shown again and relaunches the activity, while a different
        // pending impression is rejected until the first one is consumed.
        if (activity == null) {
            Impression impression2 = this.currentImpression;
            if (impression2 != null && impression2 != impression) {
                impression.reportError(errorCode);
                return;
            } else {
                this.currentImpression = impression;
                launchImpressionActivity(impression);
                return;
            }
        }
        ViewController viewController2 = this.viewController;
        Objects.requireNonNull(viewController2);
        // An impression still in state 0 is left untouched on this path and nothing is reported.
        if (impression.state != 0) {
            ImpressionContainer impressionContainer = viewController2.container;
            // A container holding some other impression means another show is in progress, so the
            // error is both tracked and reported.
            if (impressionContainer != null && impressionContainer.impression != impression) {
                ErrorEvent errorEvent = new ErrorEvent("show_ad_already_visible_error", "", impression.adInfo.id, impression.trackingId);
                EventTracker.track(errorEvent);
                AppLogger.error("CBViewController", "Impression already visible");
                impression.reportError(errorCode);
                return;
            }
            // Read before state is forced to 2, so reshowing an impression already in state 2
            // skips the transition and the onDisplayed call below.
            boolean needsTransition = impression.state != 2;
            impression.state = 2;
            // The host activity is read through the impression's own manager, not this one.
            Activity activity2 = impression.uiManager.hostActivity;
            AdError.ErrorCode errorCode2 = null;
            if (activity2 == null) {
                errorCode2 = AdError.ErrorCode.NO_HOST_ACTIVITY;
            }
            // prepareView is tried only once a host activity is confirmed, and gets null because
            // this path supplies no layout.
            if (errorCode2 == null) {
                errorCode2 = impression.prepareView(null);
            }
            if (errorCode2 != null) {
                AppLogger.error("CBViewController", "Unable to create the view while trying th display the impression");
                impression.reportError(errorCode2);
                return;
            }
            // The container is created once and reused by later shows; -1 for both sizes is
            // MATCH_PARENT, so it fills the activity.
            if (viewController2.container == null) {
                ImpressionContainer impressionContainer2 = new ImpressionContainer(activity2, impression);
                viewController2.container = impressionContainer2;
                activity2.addContentView(impressionContainer2, new FrameLayout.LayoutParams(-1, -1));
            }
            int i = impression.response.type;
            ImpressionSettings impressionSettings = viewController2.settings.get();
            // Orientation is locked only when the activity's orientation isn't already fixed and
            // the settings for this response type both request and allow locking.
            if (activity2 != null && !DeviceOrientation.isOrientationFixed(activity2) && ((i == 1 && impressionSettings.type1LockOrientation && impressionSettings.type1LockAllowed) || (i == 0 && impressionSettings.type0LockOrientation && impressionSettings.type0LockAllowed))) {
                // Example: a reading of 0 requests portrait (1), 2 reverse portrait (9), 1
                // landscape (0), and any other value reverse landscape (8).
                int deviceOrientation = DeviceOrientation.getOrientation(activity2);
                if (deviceOrientation == 0) {
                    activity2.setRequestedOrientation(1);
                } else if (deviceOrientation == 2) {
                    activity2.setRequestedOrientation(9);
                } else if (deviceOrientation != 1) {
                    activity2.setRequestedOrientation(8);
                } else {
                    activity2.setRequestedOrientation(0);
                }
            }
            // The decor's system UI visibility is saved only while the field still holds -1, and
            // only for impression orientation 1 or 2, before a_2.e is applied to the activity.
            if (viewController2.savedSystemUiVisibility == -1) {
                int i2 = impression.orientation;
                if (i2 == 1 || i2 == 2) {
                    viewController2.savedSystemUiVisibility = activity2.getWindow().getDecorView().getSystemUiVisibility();
                    com.chartboost.sdk.a_2.e(activity2);
                }
            }
            ImpressionContainer impressionContainer3 = viewController2.container;
            // The content view is taken from the container's impression once per container, added
            // full size, then marked not prepared.
            if (impressionContainer3.contentView == null) {
                ImpressionView.ImpressionViewProtocol impressionViewProtocol = impressionContainer3.impression.getViewProtocol();
                impressionContainer3.contentView = impressionViewProtocol;
                if (impressionViewProtocol != null) {
                    impressionContainer3.addView(impressionViewProtocol, new RelativeLayout.LayoutParams(-1, -1));
                    impressionContainer3.contentView.setPrepared(false);
                }
            }
            AppLogger.info("CBViewController", "Displaying the impression");
            ImpressionContainer impressionContainer4 = viewController2.container;
            impression.container = impressionContainer4;
            if (needsTransition) {
                // Type 0 responses get a 500 ms fade on the container's transition state; setting
                // started afterwards keeps it to one fade per state.
                if (impression.response.type == 0) {
                    TransitionState transitionState = impressionContainer4.transitionState;
                    AnimationManager animationManager = viewController2.animationManager;
                    if (!transitionState.started) {
                        Objects.requireNonNull(animationManager);
                        animationManager.fade(true, transitionState, 500L);
                        transitionState.started = true;
                    }
                }
                AdResponse response = impression.response;
                // Example: a type 1 response defaults to 6 and others to 1; an animationType of 3
                // replaces that default, while 0 or 10 keep it.
                int transitionType = response.type == 1 ? 6 : 1;
                int animationType = response.animationType;
                // only animation types 1..9 override the default transition
                if (animationType >= 1 && animationType <= 9) {
                    transitionType = animationType;
                }
                // animating is cleared by the code-12 task, which also runs the impression's
                // completion callback once.
                impression.animating = true;
                ImpressionTask newTask = impression.uiManager.new ImpressionTask(12);
                newTask.impression = impression;
                AnimationManager animationManager2 = viewController2.animationManager;
                Objects.requireNonNull(animationManager2);
                // Transition 7 completes immediately instead of waiting for layout.
                if (transitionType == 7) {
                    newTask.run();
                } else {
                    ImpressionContainer impressionContainer5 = impression.container;
                    if (impressionContainer5 == null) {
                        AppLogger.debug("AnimationManager", "Transition of impression canceled due to lack of container");
                    } else {
                        View view = impressionContainer5.contentView;
                        if (view == null) {
                            viewController2.removeImpression(impression);
                            AppLogger.debug("AnimationManager", "Transition of impression canceled due to lack of view");
                        } else {
                            // The animation starts from a global layout listener so it runs once
                            // the view has been laid out; if the observer is no longer alive, no
                            // listener is added.
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.addOnGlobalLayoutListener(new LayoutAnimationListener(animationManager2, view, transitionType, impression, newTask, true));
                            }
                        }
                    }
                }
                // Called whether or not a layout listener was registered above.
                viewController2.displayListener.onDisplayed();
                return;
            }
            return;
        }
    }

    /**
     * Callers treat null as no host activity yet, which makes their controller work a no-op.
     */
    public ViewController getViewController() {
        if (this.hostActivity == null) {
            return null;
        }
        return this.viewController;
    }

    /**
     * The cast requires an impression activity; only the first one started becomes the host, and
     * starts of any other activity leave the pending impression alone.
     */
    public void onActivityStart(Activity activity) {
        CBImpressionActivity impressionActivity = (CBImpressionActivity) activity;
        if (this.hostActivity == null) {
            this.hostActivity = impressionActivity;
        }
        if (this.hostActivity == activity) {
            // A pending impression in state 1 or 3 is shown again; in state 2 its view is
            // reinitialized and removed if no view gets created.
            Impression impression = this.currentImpression;
            if (impression != null) {
                int i = impression.state;
                if (i != 1) {
                    if (i == 2) {
                        boolean viewReady = false;
                        ImpressionView viewProtocol = impression.viewProtocol;
                        if (viewProtocol != null) {
                            viewProtocol.reinitialize();
                            if (impression.viewProtocol.getCreatedView() != null) {
                                viewReady = true;
                            } else {
                                AppLogger.info("CBImpression", "reinitializing -- view not yet created");
                            }
                        } else {
                            AppLogger.error("CBImpression", "reinitializing -- no view protocol exists!!");
                            AppLogger.info("CBImpression", "reinitializing -- view not yet created");
                        }
                        if (!viewReady) {
                            ViewController viewController = getViewController();
                            if (viewController != null) {
                                AppLogger.error("CBUIManager", Strings.builder("Error onActivityStart ").append(impression.state).toString());
                                viewController.removeImpression(impression);
                            }
                        }
                    } else if (i == 3) {
                        showImpression(impression);
                    }
                } else {
                    showImpression(impression);
                }
            }
            // Cleared whatever happened above, so a pending impression is acted on by one activity
            // start only.
            this.currentImpression = null;
            com.chartboost.sdk.d_2 sdkInstance = this.sdk;
            if (sdkInstance.a.a(23)) {
                WindowHelper.adjustWindow(activity);
            }
            if (!sdkInstance.o && sdkInstance.A.h() == null) {
                sdkInstance.h.e();
            }
            Impression visibleImpression = getVisibleImpression();
            if (visibleImpression != null) {
                // Whatever is visible after this start is marked as no longer stopped.
                visibleImpression.stopped = false;
            }
        }
    }

    /**
     * Only a visible type 0 impression is removed, and only when the given activity has the same
     * hash code as the host; the container is dropped but the impression is kept in
     * currentImpression for the next onActivityStart.
     */
    public void hideImpressionSilently(Activity activity) {
        ActivityRef trackActivity = trackActivity(activity);
        Impression visibleImpression = getVisibleImpression();
        if (visibleImpression != null && visibleImpression.response.type == 0) {
            ViewController viewController = getViewController();
            boolean sameActivity = true;
            if (trackActivity == null) {
                if (this.hostActivity != null) {
                    sameActivity = false;
                }
            } else {
                CBImpressionActivity impressionActivity = this.hostActivity;
                sameActivity = impressionActivity != null && impressionActivity.hashCode() == trackActivity.activityHash;
            }
            if (sameActivity && viewController != null) {
                AppLogger.info("CBViewController", "Removing impression silently");
                visibleImpression.detach();
                // Removal failures, such as a container with no parent, are logged, and the
                // container field is still cleared afterwards.
                try {
                    ((ViewGroup) viewController.container.getParent()).removeView(viewController.container);
                } catch (Exception e) {
                    AppLogger.errorWithException("CBViewController", "Exception removing impression silently", e);
                }
                viewController.container = null;
                this.currentImpression = visibleImpression;
            }
        }
    }

    /**
     * The new-task flag (268435456) lets the start succeed from a context that is not an activity;
     * if the activity is not declared, the pending slot is freed so a later show can try again.
     */
    public void launchImpressionActivity(Impression impression) {
        Intent intent = new Intent(this.context, CBImpressionActivity.class);
        intent.putExtra("isChartboost", true);
        intent.addFlags(268435456);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.error("CBUIManager", "Please add CBImpressionActivity in AndroidManifest.xml following README.md instructions.");
            this.currentImpression = null;
            impression.reportError(AdError.ErrorCode.ACTIVITY_MISSING_IN_MANIFEST);
        }
    }

    /**
     * An impression counts as visible only when a host exists, the container has a content view,
     * and that view's visibility is 0 (VISIBLE); hidden or gone views give null.
     */
    public Impression getVisibleImpression() {
        ViewController viewController = getViewController();
        ImpressionContainer impressionContainer = viewController == null ? null : viewController.container;
        if (impressionContainer != null) {
            RelativeLayout relativeLayout = impressionContainer.contentView;
            if (relativeLayout != null && relativeLayout.getVisibility() == 0) {
                return impressionContainer.impression;
            }
            return null;
        }
        return null;
    }

    /**
     * Runs one action chosen by actionCode against the outer manager; unknown codes do nothing,
     * and any exception is logged with the code instead of propagating.
     */
    public class ImpressionTask implements Runnable {
        public final int actionCode;
        public Activity activity = null;
        /**
         * Must be set before run for codes 9 through 14; code 13 also needs activity.
         */
        public Impression impression = null;

        public ImpressionTask(int i) {
            this.actionCode = i;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                ImpressionUIManager impressionUIManager = ImpressionUIManager.this;
                switch (this.actionCode) {
                    case 7:
                        Impression visibleImpression = impressionUIManager.getVisibleImpression();
                        if (visibleImpression == null) {
                            return;
                        }
                        // The flag is set before the state is handled, so the close path can see
                        // it.
                        visibleImpression.closeRequested = true;
                        impressionUIManager.handleImpressionState(visibleImpression);
                        return;
                    default:
                        return;
                    case 9:
                        impressionUIManager.launchImpressionActivity(this.impression);
                        return;
                    case 10:
                        // Reinitialization happens only when canReinitialize allows it.
                        if (this.impression.canReinitialize()) {
                            this.impression.viewProtocol.reinitialize();
                        }
                        return;
                    case 11:
                        ViewController viewController2 = impressionUIManager.getViewController();
                        Impression impression2 = this.impression;
                        // Closes only impressions in state 2 while a host activity exists.
                        if (impression2.state != 2 || viewController2 == null) {
                            return;
                        }
                        viewController2.closeImpression(impression2);
                        return;
                    case 12:
                        Impression impression3 = this.impression;
                        Runnable runnable = impression3.completion;
                        if (runnable != null) {
                            runnable.run();
                            // Cleared after running, so the completion callback fires at most once
                            // per show.
                            impression3.completion = null;
                        }
                        impression3.animating = false;
                        return;
                    case 13:
                        impressionUIManager.viewController.handleActivity(this.impression, this.activity);
                        return;
                    case 14:
                        impressionUIManager.viewController.removeImpression(this.impression);
                        return;
                }
            } catch (Exception e) {
                // The log line includes the action code, for example "run (12): " followed by the
                // exception text.
                AppLogger.error("CBUIManager", Strings.builder("run (").append(this.actionCode).append("): ").append(e.toString()).toString());
            }
        }
    }
}
