// playerutil.DeviceInfo: ExoPlayer's Util under the name used; SDK_LEVEL = Util.SDK_INT.
package playerutil;

public final class DeviceInfo {
    public static final int SDK_LEVEL = android.os.Build.VERSION.SDK_INT;
}
