/*
 * Finds the live database's file and prepares it for a backup copy. A caller first sets database;
 * start() then records the path in the static DATABASE_FILE, which the import and the export
 * share. build() runs start() itself, forces a write-ahead-log checkpoint so the file can be
 * copied on its own, and returns a name for the exported document.
 */
package report;

import android.app.Activity;
import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.AppDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Missing project class, written from its callers (the settings backup export and import, and the
 * crash screen): it finds the database file that a backup is copied from or into, and names the
 * document that an export offers.
 */
public final class ReportBuilder {
    /**
     * The file of the live database, set by start(); the import overwrites it and the export
     * copies it.
     */
    public static File DATABASE_FILE;
    public final Activity activity;
    /** The live database; the import closes it and clears this field before the file is replaced. */
    public AppDatabase database;

    public ReportBuilder(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Notes the file of the attached database.
     */
    public final void start() {
        // getDatabasePath resolves the helper's database name against the app's databases
        // directory. The database field must be set before this call, or the call throws a
        // NullPointerException.
        DATABASE_FILE = activity.getDatabasePath(database.getOpenHelper().getDatabaseName());
    }

    /**
     * Moves the rows still held in the write-ahead log into the database file, so that the file
     * alone holds every row, and returns the name offered for the backup document.
     */
    public final String build() {
        // This records DATABASE_FILE even when a caller goes straight to build(), so the path
        // always names the database that is checkpointed next.
        start();
        final Cursor cursor = database.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
        cursor.moveToFirst();
        cursor.close();
        // The stamp has minute precision and is formatted with Locale.US so its digits stay ASCII
        // under any device locale. Two exports in the same minute get the same name.
        return "cashier_backup_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.US).format(new Date()) + ".db";
    }
}
