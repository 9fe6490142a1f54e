/*
 * Reads one nullable Integer from the first column of the first result row, running the held
 * statement against the AppDatabaseImpl database.
 */
package app.checkout.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import h1.c0_2;
import k7.w0_2;

public final class FirstIntQuery implements Callable {
    public final AppDatabaseImpl dao;
    public final c0_2 statement;

    public FirstIntQuery(AppDatabaseImpl dao, c0_2 roomSqlQuery) {
        this.dao = dao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor query = w0_2.d0(this.dao.database, this.statement);
        try {
            // No row, or a NULL value, gives null; a first row holding 5 gives Integer 5.
            return !query.moveToFirst() || query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
        } finally {
            query.close();
            // Called after the cursor closes, in finally, so it runs even when reading throws.
            this.statement.l();
        }
    }
}
