package com.cyvelin.cashier.gen.ui.crash;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvelin.cashier.gen.model.local.AppDatabase;

import report.ReportBuilder;

/**
 * The screen shown after a crash; it carries the stack trace and the database that a crash report
 * is built from.
 */
public final class CrashActivity extends AppCompatActivity {

    public static final String EXTRA_STACK_TRACE = "stack_trace";

    public AppDatabase database;

    /** The builder of the last report, kept so the activity holds the instance that made it. */
    public ReportBuilder preferences;

    /** Hands the HTML report to an app that sends it. */
    public final ActivityResultLauncher<String> resultLauncher = registerForActivityResult(new SendReport(), result -> { });

    /** Opens a chooser of apps that send the given HTML text. */
    static final class SendReport extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String htmlBody) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/html").putExtra(Intent.EXTRA_TEXT, htmlBody);
            return Intent.createChooser(send, null);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == RESULT_OK;
        }
    }
}
