/*
 * Records the crash and opens the crash screen in a fresh task, then stops the process. Only the
 * application context is kept, so the handler holds no activity.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.cyvelin.cashier.gen.ui.crash.CrashActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Handles an exception that nothing caught: it opens the crash screen with the stack trace, from
 * which the user can send a report, and ends the crashed process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;

    public CrashHandler(Context context) {
        // The application context outlives every activity, so keeping it here holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Logged first, so the trace reaches the log even if starting the activity fails.
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        StringWriter trace = new StringWriter();
        // Writes the full trace, including its causes, into a string for the intent.
        throwable.printStackTrace(new PrintWriter(trace));
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // removes the crashed task's activities.
        Intent intent = new Intent(context, CrashActivity.class)
                .putExtra(CrashActivity.EXTRA_STACK_TRACE, trace.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Ends the process so the crashed state does not continue.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
