/*
 * Builds and starts show/hide transitions for an impression's view, schedules a completion
 * callback, and offers a standalone alpha fade helper. playTransition chooses which view to
 * animate from the impression's container and state, reads that view's current size, and assembles
 * an AnimationSet for the numeric transition type. It then posts onComplete on the shared Handler
 * 500 ms later while the set runs on the view. When the impression, container or content view is
 * missing, or for type 7, onComplete runs at once on the calling thread instead. Sizes are read at
 * call time, so a view not yet laid out yields zero offsets.
 */
package ads.cache;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import impression.ImpressionPresenter;
import logging.AppLogger;
import model.Impression;

public class AnimationManager {

    /**
     * Posts the delayed completion callback. The 500 ms delay matches the transitions' length, but
     * the callback is not tied to the animation actually ending.
     */
    public final Handler handler;

    /**
     * Constructor for an AnimationManager
     *
     * @param handler The handler used to post the completion callback
     */
    public AnimationManager(final Handler handler) {
        this.handler = handler;
    }

    /**
     * Plays the appropriate transition based on if the user is showing or hiding the impression
     *
     * @param animationType the type of transition to play
     * @param impression the impression to transition
     * @param onComplete code to run once the transition is complete
     * @param isIncoming if the impression is being shown (opposed to being hidden)
     */
    public void playTransition(final int animationType, final Impression impression, final Runnable onComplete, final boolean isIncoming) {
        // The set shares one interpolator across its children, and the constant 1-to-1 alpha
        // leaves opacity unchanged. For unmatched types it is the only member, so the view is
        // started on an animation that changes nothing.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(new AlphaAnimation(1.0f, 1.0f));
        if (impression != null) {
            ImpressionContainer container = impression.container;
            RelativeLayout animatedView = container;
            if (animatedView != null) {
                ImpressionPresenter.ContentView contentView = container.contentView;
                // Without a content view there is nothing to animate, so the caller is released
                // immediately, before the log line.
                if (contentView == null) {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                    AppLogger.debug("AnimationManager", "Transition of impression canceled due to lack of view");
                    return;
                }

                // States 1 and 2 animate the whole container, others only the content view
                int state = impression.state;
                if (state != 2 && state != 1) {
                    animatedView = contentView;
                }

                // Size comes from whichever view will move, and the offsets below are fractions of
                // it. For example, a 1000x800 view in incoming type 1 starts at (-400, 240) and
                // ends at its laid-out position.
                float fWidth = animatedView.getWidth();
                float fHeight = animatedView.getHeight();
                final int i = impression.settings.mode;
                // Types 1 and 3 combine a rotation, a top-left-pivot scale between 0.4 and 1, and
                // a translation; 2 is a centre-pivot pop; 4 and 5 slide vertically; 6 fades; 8 and
                // 9 slide horizontally. Each child set here uses fill-after so its end state
                // holds.
                switch (animationType) {
                    case 1: {
                        Animation animation;
                        if (isIncoming) {
                            animation = new Rotate3dAnimation(-60.0f, 0.0f, fWidth / 2.0f, fHeight / 2.0f, true);
                        } else {
                            animation = new Rotate3dAnimation(0.0f, 60.0f, fWidth / 2.0f, fHeight / 2.0f, true);
                        }
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                        animationSet.addAnimation(animation);
                        Animation animationScale;
                        if (isIncoming) {
                            animationScale = new ScaleAnimation(0.4f, 1.0f, 0.4f, 1.0f);
                        } else {
                            animationScale = new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f);
                        }
                        animationScale.setDuration(500L);
                        animationScale.setFillAfter(true);
                        animationSet.addAnimation(animationScale);
                        Animation animationTranslate;
                        if (isIncoming) {
                            animationTranslate = new TranslateAnimation(-fWidth * 0.4f, 0.0f, fHeight * 0.3f, 0.0f);
                        } else {
                            // Outgoing type 1 exits a full width to the right and 30% down, which
                            // is not the reverse of its entry path from 40% of the width to the
                            // left.
                            animationTranslate = new TranslateAnimation(0.0f, fWidth, 0.0f, fHeight * 0.3f);
                        }
                        animationTranslate.setDuration(500L);
                        animationTranslate.setFillAfter(true);
                        animationSet.addAnimation(animationTranslate);
                        break;
                    }
                    case 2: {
                        if (isIncoming) {
                            // The incoming pop runs three centre-pivot scales in sequence, each
                            // multiplying the previous end value. It goes 0.6 to 1.1 over 300 ms,
                            // then times 0.81818175 (about 0.9) over 100 ms from offset 300, then
                            // times 1.1111112 (back to 1.0) over 50 ms from offset 400. It settles
                            // at full size at 450 ms, before the 500 ms callback.
                            Animation animationScale = new ScaleAnimation(0.6f, 1.1f, 0.6f, 1.1f, 1, 0.5f, 1, 0.5f);
                            float duration = 500L;
                            float firstDuration = 0.6f * duration;
                            animationScale.setDuration(Math.round(firstDuration));
                            animationScale.setStartOffset(0L);
                            animationScale.setFillAfter(true);
                            animationSet.addAnimation(animationScale);

                            Animation animationScale1 = new ScaleAnimation(1.0f, 0.81818175f, 1.0f, 0.81818175f, 1, 0.5f, 1, 0.5f);
                            animationScale1.setDuration(Math.round(0.19999999f * duration));
                            animationScale1.setStartOffset(Math.round(firstDuration));
                            animationScale1.setFillAfter(true);
                            animationSet.addAnimation(animationScale1);

                            Animation animationScale2 = new ScaleAnimation(1.0f, 1.1111112f, 1.0f, 1.1111112f, 1, 0.5f, 1, 0.5f);
                            animationScale2.setDuration(Math.round(0.099999964f * duration));
                            animationScale2.setStartOffset(Math.round(duration * 0.8f));
                            animationScale2.setFillAfter(true);
                            animationSet.addAnimation(animationScale2);
                            break;
                        }
                        // The outgoing pop shrinks to nothing about the centre over the full 500
                        // ms.
                        Animation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                        animation.setDuration(500L);
                        animation.setStartOffset(0L);
                        animation.setFillAfter(true);
                        animationSet.addAnimation(animation);
                        break;
                    }
                    case 3: {
                        // Same structure as type 1, but the rotation's final flag is false and the
                        // translation comes from the upper right. A 1000x800 view enters from
                        // (300, -320) and exits to (300, 800).
                        Animation animation = isIncoming ? new Rotate3dAnimation(-60.0f, 0.0f, fWidth / 2.0f, fHeight / 2.0f, false)
                                : new Rotate3dAnimation(0.0f, 60.0f, fWidth / 2.0f, fHeight / 2.0f, false);
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                        animationSet.addAnimation(animation);
                        Animation animationScale;
                        if (isIncoming) {
                            animationScale = new ScaleAnimation(0.4f, 1.0f, 0.4f, 1.0f);
                        } else {
                            animationScale = new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f);
                        }
                        animationScale.setDuration(500L);
                        animationScale.setFillAfter(true);
                        animationSet.addAnimation(animationScale);
                        Animation animationTranslate;
                        if (isIncoming) {
                            animationTranslate = new TranslateAnimation(fWidth * 0.3f, 0.0f, -fHeight * 0.4f, 0.0f);
                        } else {
                            animationTranslate = new TranslateAnimation(0.0f, fWidth * 0.3f, 0.0f, fHeight);
                        }
                        animationTranslate.setDuration(500L);
                        animationTranslate.setFillAfter(true);
                        animationSet.addAnimation(animationTranslate);
                        break;
                    }
                    case 4: {
                        // Incoming starts one full height above its place and slides down;
                        // outgoing runs that path in reverse.
                        float fromY = isIncoming ? -fHeight : 0.0f;
                        float toY = isIncoming ? 0.0f : -fHeight;
                        Animation animation = new TranslateAnimation(0.0f, 0.0f, fromY, toY);
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                        animationSet.addAnimation(animation);
                        break;
                    }
                    case 5: {
                        float fromY = isIncoming ? fHeight : 0.0f;
                        float toY = isIncoming ? 0.0f : fHeight;
                        Animation animation = new TranslateAnimation(0.0f, 0.0f, fromY, toY);
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                        animationSet.addAnimation(animation);
                        break;
                    }
                    case 6: {
                        Animation animationAlpha;
                        if (isIncoming) {
                            animationAlpha = new AlphaAnimation(0.0f, 1.0f);
                        } else {
                            animationAlpha = new AlphaAnimation(1.0f, 0.0f);
                        }
                        animationAlpha.setDuration(500L);
                        animationAlpha.setFillAfter(true);
                        // The set is rebuilt so the fade is its only child, discarding the
                        // constant alpha added at the start.
                        animationSet = new AnimationSet(true);
                        animationSet.addAnimation(animationAlpha);
                        break;
                    }
                    case 8: {
                        float fromX = isIncoming ? fWidth : 0.0f;
                        float toX = isIncoming ? 0.0f : fWidth;
                        Animation animation = new TranslateAnimation(fromX, toX, 0.0f, 0.0f);
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                        animationSet.addAnimation(animation);
                        break;
                    }
                    case 9: {
                        float fromX = isIncoming ? -fWidth : 0.0f;
                        float toX = isIncoming ? 0.0f : -fWidth;
                        Animation animation = new TranslateAnimation(fromX, toX, 0.0f, 0.0f);
                        animation.setDuration(500L);
                        animation.setFillAfter(true);
                        animationSet.addAnimation(animation);
                        break;
                    }
                    default:
                        break;
                }
                // Type 7 skips animation entirely and completes synchronously. Every other type,
                // including unmatched ones, starts the set and completes through the handler.
                if (animationType == 7) {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                } else {
                    if (onComplete != null) {
                        // The callback is posted before startAnimation, so its 500 ms delay counts
                        // from here, not from when the first frame draws.
                        handler.postDelayed(onComplete, 500L);
                    }
                    animatedView.startAnimation(animationSet);
                }
                return;
            }
        }
        // Reached when the impression or its container is null. Unlike the content-view path, this
        // one logs before running the callback.
        AppLogger.debug("AnimationManager", "Transition of impression canceled due to lack of container");
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Fades a view in or out over the given duration, cancelling any animation already on it.
     * Fading in makes the view visible first so the animation can be seen. Fading out leaves
     * visibility as is and sets no fill-after, so once it ends the view draws at its own alpha
     * again. Fill-before applies the start alpha from the moment the animation starts.
     */
    public void fade(boolean fadeIn, View view, long duration) {
        Animation animation;
        view.clearAnimation();

        if (fadeIn) {
            view.setVisibility(View.VISIBLE);
        }

        animation = new AlphaAnimation(fadeIn ? 0.0F : 1.0F, fadeIn ? 1.0F : 0.0F);
        animation.setDuration(duration);
        animation.setFillBefore(true);
        view.startAnimation(animation);
    }
}
