// Stands in for the Cast SDK's com.google.android.gms.cast.framework.media.CastMediaOptions: the
// media-related cast options (intent receiver, expanded controller activity, notification). Parcels
// its names, image picker binder and flags as a SafeParcel object; the notification options stay local.
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Unlike the Cast SDK's class, which is built through CastMediaOptions.Builder, this stub takes
 * the image picker as a raw binder in a public constructor. It offers no getter for the binder or
 * for the two flags.
 */
public class CastMediaOptions implements Parcelable {
    public static final Parcelable.Creator<CastMediaOptions> CREATOR = new Parcelable.Creator<CastMediaOptions>() {
        @Override
        public CastMediaOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String receiver = null;
            String activity = null;
            IBinder picker = null;
            boolean disableNotification = false;
            boolean sessionEnabled = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: receiver = SafeParcelReader.createString(parcel, header); break;
                    case 3: activity = SafeParcelReader.createString(parcel, header); break;
                    case 4: picker = SafeParcelReader.readIBinder(parcel, header); break;
                    case 6: disableNotification = SafeParcelReader.readBoolean(parcel, header); break;
                    case 7: sessionEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Field 5 is neither written nor read, so notification options come back null after a
            // parcel round trip, unlike the Cast SDK, whose class parcels them.
            return new CastMediaOptions(receiver, activity, picker, null, disableNotification, sessionEnabled);
        }

        @Override
        public CastMediaOptions[] newArray(int size) {
            return new CastMediaOptions[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, mediaIntentReceiverClassName, false);
        SafeParcelWriter.writeString(parcel, 3, expandedControllerActivityClassName, false);
        SafeParcelWriter.writeIBinder(parcel, 4, imagePicker, false);
        SafeParcelWriter.writeBoolean(parcel, 6, disableRemoteControlNotification);
        SafeParcelWriter.writeBoolean(parcel, 7, mediaSessionEnabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
