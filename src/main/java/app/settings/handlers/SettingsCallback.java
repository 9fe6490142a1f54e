/*
 * One class that serves three callback roles, and target holds whatever object the role in use
 * needs. As an activity result callback it restores the database from a picked document: it opens
 * the Uri through the content resolver, closes the fragment's Room database, overwrites the
 * database file with the document's bytes and finishes the activity. As a CriticalSection it
 * delegates to target. As a Continuation it passes a task's outcome into a TaskCompletionSource.
 * For the restore, fragment.preferences must already hold a ReportBuilder.
 */
package app.settings.handlers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.room.RoomDatabase;

import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import report.ReportBuilder;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import kotlin.jvm.internal.Intrinsics;
import util.KotlinHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SettingsCallback implements ActivityResultCallback, SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Read only by then, where every value takes the same branch.
     */
    public final int type;

    /**
     * A SettingsFragment, CriticalSection or TaskCompletionSource, depending on which callback
     * method is invoked.
     */
    public final Object target;

    public SettingsCallback(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only valid when target is a CriticalSection; any other target fails the cast.
     */
    @Override
    public Object execute() {
        return ((SynchronizationGuard.CriticalSection) target).execute();
    }

    @Override
    public void onActivityResult(final Object result) {
        try {
            // target must be a SettingsFragment and result a Uri, otherwise the casts throw. A
            // null Uri, which the document picker returns when cancelled, changes nothing.
            final SettingsFragment fragment = (SettingsFragment) target;
            final Uri uri = (Uri) result;
            if (uri != null) {
                final Context context = fragment.getContext();
                ContentResolver contentResolver;
                final InputStream input;
                // A detached fragment has no context, so input stays null and the check below
                // throws before the database is touched.
                if (context != null && (contentResolver = context.getContentResolver()) != null) {
                    input = contentResolver.openInputStream(uri);
                } else {
                    input = null;
                }
                Intrinsics.checkNotNull(input);
                final ReportBuilder backup = fragment.preferences;
                if (backup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backup");
                    throw null;
                }
                // The open database is closed and its reference cleared before its file is
                // replaced, so the open connection is released first.
                final RoomDatabase session = backup.database;
                Intrinsics.checkNotNull(session);
                session.close();
                backup.database = null;
                // Overwrite the database file with the selected document, closing both streams afterwards
                Throwable inputFailure = null;
                try {
                    final File databaseFile = ReportBuilder.DATABASE_FILE;
                    if (databaseFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("DATABASE_FILE");
                        throw null;
                    }
                    // FileOutputStream truncates the existing database file, so an interrupted
                    // copy leaves a partial file behind.
                    final OutputStream output = new FileOutputStream(databaseFile);
                    Throwable outputFailure = null;
                    try {
                        // Copies in chunks of up to 8192 bytes. A 20000-byte document is read as
                        // 8192, 8192 and 3616 bytes, and then read returns -1.
                        final byte[] buffer = new byte[8192];

                        while (true) {
                            final int count = input.read(buffer);
                            if (count < 0) break;
                            output.write(buffer, 0, count);
                        }
                    } catch (Throwable e) {
                        // The failure is recorded so that closeFinally receives it when the stream
                        // is closed, and it is then rethrown.
                        outputFailure = e;
                        throw e;
                    } finally {
                        KotlinHelpers.closeFinally(output, outputFailure);
                    }
                } catch (Throwable e) {
                    inputFailure = e;
                    throw e;
                } finally {
                    KotlinHelpers.closeFinally(input, inputFailure);
                }
                // Reached only after a full copy; any exception skips finishing the activity.
                fragment.requireActivity().finish();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller as the same Throwable and is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the task's result or exception into the TaskCompletionSource held in target.
     */
    @Override
    public Object then(final Task task) {
        // With only a default branch, the result does not depend on type.
        switch (type) {
            default: {
                TaskCompletionSource source = (TaskCompletionSource) target;
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task that reports no exception causes a NullPointerException here,
                    // and source is not completed.
                    Objects.requireNonNull(exception);
                    source.setException(exception);
                }
                // The continuation's own result is null; the task's value reaches callers only
                // through source.
                return null;
            }
        }
    }

    // Lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is unchecked and does nothing at runtime. The declared return is never
        // produced; callers write throw rethrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
