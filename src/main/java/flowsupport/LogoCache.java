/*
 * One mutable static field, read and written directly; the private constructor stops
 * instantiation.
 */
package flowsupport;

import android.graphics.Bitmap;

/**
 * Holds the shop logo in memory once the caching worker has loaded it from the cache directory;
 * null while there is none.
 */
public final class LogoCache {

    public static Bitmap logoBitmap;

    private LogoCache() {
    }
}
