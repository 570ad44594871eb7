package platform;

import android.os.Build;

/**
 * Facts about the device.
 */
public final class DeviceInfo {
    public static int sdkLevel = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
