// Stand-in for a Play services internal (not served), under the name app/dispatch uses: GoogleApiAvailability's notification cancel; hands on to the real GooglePlayServicesUtilLight.
package com.google.android.gms.common;

public final class b_2 {
    public static void cancelAvailabilityErrorNotifications(android.content.Context context) {
        com.google.android.gms.common.GooglePlayServicesUtilLight.cancelAvailabilityErrorNotifications(context);
    }
}
