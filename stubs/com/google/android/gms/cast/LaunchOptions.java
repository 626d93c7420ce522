// Stands in for the Cast SDK's com.google.android.gms.cast.LaunchOptions (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.LaunchOptionsCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The no-argument constructor gives false, a null language, false and null credentials.
 * writeToParcel writes the four values as SafeParcel fields 2 to 5, and a null language or null
 * credentials is omitted from the parcel.
 */
public class LaunchOptions implements Parcelable {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new cast.support.LaunchOptionsCreator();

    public final boolean relaunchIfRunning;
    public final String language;
    public final boolean androidReceiverCompatible;
    public final CredentialsData credentialsData;

    public LaunchOptions() {
        this(false, null, false, null);
    }

    public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, CredentialsData credentialsData) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.credentialsData = credentialsData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, relaunchIfRunning);
        SafeParcelWriter.writeString(parcel, 3, language, false);
        SafeParcelWriter.writeBoolean(parcel, 4, androidReceiverCompatible);
        SafeParcelWriter.writeParcelable(parcel, 5, credentialsData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
