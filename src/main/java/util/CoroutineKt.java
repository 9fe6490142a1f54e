/*
 * Static forwarders to Room's CursorUtil, DBUtil and CoroutinesRoom, plus Date and Long converters
 * that forward to k7.w0_2. Each pair of names reaches the same call. The helpers look up columns
 * by name, run queries without copying the cursor, run suspend work inside or outside a
 * transaction, and build flows that re-query when tables change. The class keeps no state.
 */
package util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Date;
import java.util.concurrent.Callable;

import k7.w0_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Holder for the Room helpers that the data files call as util.CoroutineKt, under their readable
 * names (written for the build: no library holds this class). Each calls the served Room library,
 * as k7.w0_2's do; an instance serves a DAO as its Date and Long converter.
 */
public final class CoroutineKt {

    /**
     * Throws IllegalArgumentException when the column is absent, instead of returning -1 as
     * Cursor.getColumnIndex does.
     */
    public static int getColumnIndexOrThrow(final Cursor cursor, final String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(final Cursor cursor, final String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * maybeCopy is false, so the live cursor is returned and the caller must close it. The null
     * signal means the query cannot be cancelled.
     */
    public static Cursor query(final RoomDatabase db, final SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static Cursor queryCursor(final RoomDatabase db, final SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /**
     * With inTransaction true, Room runs the callable inside a transaction. The return value is
     * either the result or the suspended marker, as compiled suspend functions return.
     */
    public static <R> Object performInTransaction(final RoomDatabase db, final Callable<R> callable,
            final Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object executeInTransaction(final RoomDatabase db, final Callable<R> callable,
            final Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /**
     * Runs outside a transaction. When the coroutine is cancelled, the signal is cancelled too,
     * which stops a running query.
     */
    public static <R> Object performSuspending(final RoomDatabase db, final CancellationSignal signal,
            final Callable<R> callable, final Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static <R> Object execute(final RoomDatabase db, final CancellationSignal signal,
            final Callable<R> callable, final Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /**
     * The flow reruns the callable and emits the new result whenever Room's invalidation tracker
     * reports a write to any of the listed tables.
     */
    public static <R> Flow<R> createFlow(final RoomDatabase db, final String[] tables, final Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    /**
     * Both Long-to-Date names call the same w0_2 method, so converters registered under either
     * name give the same result.
     */
    public static Date toDate(final Long value) {
        return w0_2.J(value);
    }

    public static Date fromTimestamp(final Long value) {
        return w0_2.J(value);
    }

    /**
     * Both Date-to-Long names call the same w0_2 method, keeping the two directions paired.
     */
    public static Long toTimestamp(final Date date) {
        return w0_2.B(date);
    }

    public static Long fromDate(final Date date) {
        return w0_2.B(date);
    }
}
