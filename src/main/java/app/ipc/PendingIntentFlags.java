/*
 * Holds PendingIntent.FLAG_MUTABLE on API 31 and later or on matching previews, else 0, so callers
 * can OR it into flags on any version; evaluated once when the class loads.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

    // Preview builds of S report SDK 30 with a single-letter codename.
    public static final int FLAG_MUTABLE_COMPAT =
            (Build.VERSION.SDK_INT >= 31
                            || Build.VERSION.SDK_INT >= 30
                                    && Build.VERSION.CODENAME.length() == 1
                                    && Build.VERSION.CODENAME.charAt(0) >= 'S'
                                    && Build.VERSION.CODENAME.charAt(0) <= 'Z')
                    ? PendingIntent.FLAG_MUTABLE
                    : 0;
}
