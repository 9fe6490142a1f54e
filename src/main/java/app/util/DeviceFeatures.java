/*
 * Decides whether the device counts as a watch for this app, caching each system feature lookup in
 * a static field for the life of the process.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {

    // True for watches before Nougat, or for watches with the cn.google feature before Oreo
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isWatchDevice(Context context) {
        PackageManager pm = context.getPackageManager();
        // Each lookup runs only on the first call; later calls reuse the cached Boolean, even when
        // given a different context.
        if (cachedIsWatch == null) {
            cachedIsWatch = pm.hasSystemFeature("android.hardware.type.watch");
        }
        if (cachedIsWatch) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return true;
            } else {
                if (cachedHasCnFeature == null) {
                    cachedHasCnFeature = context.getPackageManager().hasSystemFeature("cn.google");
                }
                // A watch with cn.google gives true on API 25 and false on API 26.
                return cachedHasCnFeature && !BuildUtils.isAtLeastOreo();
            }
        }
        return false;
    }

    public static Boolean cachedIsWatch;

    public static Boolean cachedValue;

    public static Boolean cachedHasCnFeature;

}
