/*
 * Receives the uri of the created document and streams the database file into it through an 8 KB
 * buffer. Try-with-resources closes both streams whether the copy ends or fails.
 */
package callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import report.ReportBuilder;

/**
 * Missing project class, written from its callers: the result of the export launchers of the
 * settings screen and the crash screen. It copies the database file into the document the user
 * created.
 */
public final class ExportCallback implements ActivityResultCallback<Uri> {
    public final int type;
    public final Object target;

    public ExportCallback(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * A null uri means the picker was cancelled, and nothing is written.
     */
    @Override
    public void onActivityResult(final Uri uri) {
        if (uri == null) {
            return;
        }
        // The target is the settings screen or the crash screen; only its context is needed.
        final Context context = target instanceof Fragment ? ((Fragment) target).requireContext() : (Context) target;
        try (InputStream input = new FileInputStream(ReportBuilder.DATABASE_FILE);
             OutputStream output = context.getContentResolver().openOutputStream(uri)) {
            final byte[] buffer = new byte[8192];
            int count;
            // read returns -1 only at the end of the file. A read of zero bytes just loops again.
            while ((count = input.read(buffer)) >= 0) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // onActivityResult can't declare IOException, so a failed read or write reaches the
            // caller as an unchecked exception.
            throw new UncheckedIOException(e);
        }
    }
}
