// Stands in for Play services' GoogleApiAvailabilityLight under its minified name qc.c_2: a = the
// client's Play services version code, taken from the real class.
package qc;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class c_2 {
    public static final int a = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
