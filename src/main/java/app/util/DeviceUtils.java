/*
 * True when Build.MANUFACTURER is HUAWEI, in any letter case.
 */
package app.util;

import android.os.Build;

public class DeviceUtils {

    public static boolean isHuaweiDevice() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
