// Stands in for Play services' com.google.android.gms.common.util.PlatformVersion under the name the cast
// expanded controller gives it (platform.SafPermissions); hands on to the real class of play-services-basement.
package platform;

import com.google.android.gms.common.util.PlatformVersion;

public final class SafPermissions {
    private SafPermissions() {
    }

    public static boolean isAtLeastM() {
        return PlatformVersion.isAtLeastM();
    }
}
