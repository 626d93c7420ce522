// Stands in for the Cast SDK's com.google.android.gms.cast.MediaError (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaErrorCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * writeToParcel writes type, request id, detailed code, reason and custom data as SafeParcel
 * fields 2 to 6. A null string or a null detailedErrorCode is omitted from the parcel, not written
 * as null.
 */
public class MediaError implements Parcelable {
    public static final Parcelable.Creator<MediaError> CREATOR = new cast.support.MediaErrorCreator();

    public final String type;
    public final long requestId;
    public final Integer detailedErrorCode;
    public final String reason;
    public final String customData;

    public MediaError(String type, long requestId, Integer detailedErrorCode, String reason, String customData) {
        this.type = type;
        this.requestId = requestId;
        this.detailedErrorCode = detailedErrorCode;
        this.reason = reason;
        this.customData = customData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, type, false);
        SafeParcelWriter.writeLong(parcel, 3, requestId);
        SafeParcelWriter.writeIntegerObject(parcel, 4, detailedErrorCode, false);
        SafeParcelWriter.writeString(parcel, 5, reason, false);
        SafeParcelWriter.writeString(parcel, 6, customData, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
