// Stands in for the Cast SDK's com.google.android.gms.cast.framework.media.CastMediaOptions: the
// media-related cast options (intent receiver, expanded controller activity, notification).
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;

public class CastMediaOptions {
    private final String mediaIntentReceiverClassName;
    private final String expandedControllerActivityClassName;
    private final IBinder imagePicker;
    private final NotificationOptions notificationOptions;
    private final boolean disableRemoteControlNotification;
    private final boolean mediaSessionEnabled;

    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName,
                            IBinder imagePicker, NotificationOptions notificationOptions,
                            boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }

    public String getMediaIntentReceiverClassName() {
        return mediaIntentReceiverClassName;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }
}
