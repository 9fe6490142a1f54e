package com.cyvelin.cashier.gen.ui.crash;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvelin.cashier.gen.model.local.AppDatabase;

/**
 * The screen shown after a crash; it carries the stack trace and the database that a crash report
 * is built from.
 */
public final class CrashActivity extends AppCompatActivity {

    public static final String EXTRA_STACK_TRACE = "stack_trace";

    public AppDatabase database;
}
