// Stands in for Play services' GoogleApiAvailability under its minified name qc.b_2 (c = the lock, d =
// the shared instance, b(context, minVersion) = isGooglePlayServicesAvailable); hands on to the real
// GoogleApiAvailabilityLight of play-services-basement.
package qc;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class b_2 {
    public static final Object c = new Object();
    public static final b_2 d = new b_2();

    /** isGooglePlayServicesAvailable: 0 when Play services of at least minVersion are installed. */
    public int b(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
