/*
 * Finds the current process's name by reading its /proc cmdline file, and caches both the name and
 * the process id in static fields.
 */
package app.util;

import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import common.CoroutineKt;

public final class ProcessUtils {

    public static String getProcessName() {
        if (processName == null) {
            int processId = ProcessUtils.processId;
            // Zero marks the id as not yet read; it is filled from myPid on first use.
            if (processId == 0) {
                processId = android.os.Process.myPid();
                ProcessUtils.processId = processId;
            }
            @Nullable String processName = null;
            BufferedReader reader = null;
            if (processId > 0) {
                // The process name is the first line of /proc/<pid>/cmdline
                try {
                    String path = new StringBuilder(25).append("/proc/").append(processId).append("/cmdline").toString();
                    // Disk reads are allowed only while the file is opened; the saved policy is
                    // restored in finally even if opening throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    String line = reader.readLine();
                    CoroutineKt.checkNotNull(line);
                    // cmdline separates arguments with NUL characters, and trim strips the
                    // trailing ones because they fall below the space character.
                    processName = line.trim();
                } catch (IOException ignored) {
                } finally {
                    IoUtils.closeQuietly(reader);
                }
            }
            // If reading failed, the cached name stays null, so the next call tries the file
            // again.
            ProcessUtils.processName = processName;
        }
        return processName;
    }

    public static int processId;

    public static String processName;
}
