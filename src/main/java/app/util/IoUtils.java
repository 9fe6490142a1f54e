/*
 * Closes a reader, doing nothing for a null reader and ignoring any IOException from close.
 */
package app.util;

import java.io.BufferedReader;
import java.io.IOException;

@Deprecated
public final class IoUtils {

    public static void closeQuietly(BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException ignored) {}
        }
    }
}
