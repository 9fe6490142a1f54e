/*
 * Reads one nullable Integer from the first column of the first result row of the held statement,
 * which runs against the AppDatabaseImpl database.
 */
package app.checkout.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import h1.c0_2;
import k7.w0_2;

public final class SecondIntQuery implements Callable {
    public final AppDatabaseImpl dao;
    public final c0_2 statement;

    public SecondIntQuery(AppDatabaseImpl dao, c0_2 roomSqlQuery) {
        this.dao = dao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor query = w0_2.d0(this.dao.database, this.statement);
        try {
            // An empty result or a NULL value gives null; a first row holding 12 gives Integer 12.
            return !query.moveToFirst() || query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
        } finally {
            query.close();
            // Called after the cursor closes, in finally, so it runs even when reading throws.
            this.statement.l();
        }
    }
}
