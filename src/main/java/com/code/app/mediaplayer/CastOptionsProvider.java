/*
 * Supplies the Cast framework's configuration, building it once and caching it in
 * CastConfig.castOptions when the device passes a Play Services availability check. The cached
 * options carry CastConfig.castAppId as receiver, a notification with skip, play/pause and stop
 * actions, and ExpandedControlsActivity as the expanded controller. If the check fails or throws,
 * nothing is cached. Each such call returns newly built fallback options with no receiver id and
 * default notification settings, so a later call can still pass the check and cache.
 */
package com.code.app.mediaplayer;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.internal.cast.zzen;

import app.mediaplayer.ui.CastConfig;

import app.cast.SessionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import qc.b_2;
import qc.c_2;

public final class CastOptionsProvider implements app.cast.CastOptionsProvider {
    @Override
    public List<SessionProvider> getSessionProviders(Context context) {
        return null;
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        if (CastConfig.castOptions == null) {
            String expandedControllerActivityClassName = ExpandedControlsActivity.class.getName();
            boolean playServicesAvailable = false;

            try {
                Object sharedObject = b_2.c;
                // Only a result of 0 counts as available; any other result, or an exception,
                // leaves the flag false.
                playServicesAvailable = b_2.d.b(context, c_2.a) == 0;
            } catch (Throwable error) {
                // The failure is passed to am.a_2.d and the method goes on to the fallback
                // options.
                am.a_2.d(error);
            }

            if (playServicesAvailable) {
                List<String> buttonActions = new ArrayList<>();
                buttonActions.add("com.google.android.gms.cast.framework.action.SKIP_PREV");
                buttonActions.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
                buttonActions.add("com.google.android.gms.cast.framework.action.SKIP_NEXT");
                buttonActions.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
                // Indices 1 and 3 pick TOGGLE_PLAYBACK and STOP_CASTING for the compact
                // notification view.
                int[] compatButtonActionsIndices = {1, 3};

                NotificationOptions.a_2 notificationBuilder = new NotificationOptions.a_2();
                int actionCount = buttonActions.size();
                // Every compact action index has to point into the action list
                if (2 > actionCount) {
                    // With four actions this check passes, and so does the range check below,
                    // since 1 and 3 both lie inside [0, 3].
                    throw new IllegalArgumentException(String.format(Locale.ROOT,
                            "Invalid number of compat actions: %d > %d.", Integer.valueOf(2), Integer.valueOf(actionCount)));
                }
                for (int i = 0; i < 2; i++) {
                    int actionIndex = compatButtonActionsIndices[i];
                    if (actionIndex < 0 || actionIndex >= actionCount) {
                        throw new IllegalArgumentException(String.format(Locale.ROOT,
                                "Index %d in compatActionIndices out of range: [0, %d]", Integer.valueOf(actionIndex),
                                Integer.valueOf(actionCount - 1)));
                    }
                }
                // The list is copied, so later changes to buttonActions do not reach the builder.
                notificationBuilder.b = new ArrayList<>(buttonActions);
                notificationBuilder.c = Arrays.copyOf(compatButtonActionsIndices, 2);
                notificationBuilder.a = expandedControllerActivityClassName;
                NotificationOptions notificationOptions = notificationBuilder.a();
                new NotificationOptions.a_2().a();

                CastMediaOptions mediaOptions = new CastMediaOptions(
                        "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                        expandedControllerActivityClassName, null, notificationOptions, false, true);

                ArrayList<String> supportedNamespaces = new ArrayList<>();
                LaunchOptions launchOptions = new LaunchOptions();
                String receiverApplicationId = CastConfig.castAppId;
                zzen wrappedMediaOptions = zzen.zzb(mediaOptions);
                CastMediaOptions castMediaOptions;
                // If wrapping mediaOptions yields null, media options with default notification
                // settings and no expanded controller are used instead.
                if (wrappedMediaOptions != null) {
                    castMediaOptions = (CastMediaOptions) wrappedMediaOptions.zzfu();
                } else {
                    NotificationOptions defaultNotificationOptions = new NotificationOptions.a_2().a();
                    castMediaOptions = new CastMediaOptions(
                            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                            null, null, defaultNotificationOptions, false, true);
                }

                // Once this is cached, later calls skip the availability check entirely.
                CastConfig.castOptions = new CastOptions(receiverApplicationId, supportedNamespaces, true,
                        launchOptions, true, castMediaOptions, true, 0.05000000074505806, false);
            }
        }

        CastOptions castOptions = CastConfig.castOptions;
        // Reached when the check failed; these options are not cached, so the check runs again on
        // the next call.
        if (castOptions == null) {
            ArrayList<String> supportedNamespaces = new ArrayList<>();
            LaunchOptions launchOptions = new LaunchOptions();

            NotificationOptions notificationOptions = new NotificationOptions.a_2()
                    .a();

            CastMediaOptions mediaOptions = new CastMediaOptions(
                    "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                    null, null, notificationOptions, false, true);

            // The fallback has a null receiver id and false as the third argument, where the
            // cached path passes true.
            castOptions = new CastOptions(null, supportedNamespaces, false, launchOptions, true,
                    mediaOptions, true, 0.05000000074505806, false);
        }

        return castOptions;
    }
}
