/*
 * Reports whether the running Android release is Oreo (API 26) or later.
 */
package app.util;

import android.os.Build;

public final class BuildUtils {

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
