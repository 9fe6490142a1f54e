/*
 * Shows a crash's stack trace and offers a database export. onCreate first injects database
 * through the activity's component, then sets the layout, fills the trace text from the starting
 * intent and routes the export button's click to ClickRouter.
 */
package com.cyvelin.cashier.gen.ui.crash;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.di.ActivityComponent;
import app.ui.events.ClickRouter;

import callbacks.ExportCallback;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.AppDatabase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import report.ReportBuilder;

/**
 * The screen shown after a crash; it carries the stack trace and the database that a crash report
 * is built from. Its button saves a backup of the database to a document the user picks, as the
 * settings screen's export does.
 */
public final class CrashActivity extends AppCompatActivity {

    /**
     * The starting intent must carry the trace under this key; without it, the text view is given
     * null and shows nothing.
     */
    public static final String EXTRA_STACK_TRACE = "stack_trace";

    public AppDatabase database;

    /** The builder of the last report, kept so the activity holds the instance that made it. */
    public ReportBuilder preferences;

    /** Asks for the document to save the backup to; the database file is copied into it. */
    public final ActivityResultLauncher<String> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("application/octet-stream"), new ExportCallback(2, this));

    /**
     * resultLauncher is set up in a field initializer because an activity must register for
     * results before it starts; registering after start would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponent) new ActivityComponentManager(this).generatedComponent()).injectCrashActivity(this);
        // The layout must contain tv_stack_trace and btn_export_report; if either is missing, the
        // lookup returns null and the call made on it throws.
        setContentView(R.layout.activity_crash);
        ((TextView) findViewById(R.id.tv_stack_trace)).setText(getIntent().getStringExtra(EXTRA_STACK_TRACE));
        ((Button) findViewById(R.id.btn_export_report)).setOnClickListener(new ClickRouter(3, this));
    }
}
