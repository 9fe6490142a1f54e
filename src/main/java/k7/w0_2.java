/*
 * Thin static forwards to Room, lifecycle and navigation calls, plus small conversions of the
 * app's own. The Room helpers pair up: d0 and M query through a cursor and find its columns, H
 * runs writes in a transaction, G runs cancellable reads, and z gives observable ones. B and J are
 * inverses, so a Date stored through B comes back from J with the same milliseconds.
 */
package k7;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.gson.Gson;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Holder for the static helpers that the app's files call as k7.w0_2 (written for the build: no
 * library holds this class). Each member calls the served library (Room, lifecycle, navigation),
 * or does the app's own small job: the Date and Long converters of the database and putObject on
 * the shared preferences. An instance serves the DAOs as their converters.
 */
public final class w0_2 {

    /** The index of the named column; a missing column throws. */
    public static int M(final Cursor cursor, final String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Runs the query on the database, outside any cancellation. */
    public static Cursor d0(final RoomDatabase db, final SupportSQLiteQuery query) {
        // The caller owns the returned cursor and must close it.
        return DBUtil.query(db, query, false, null);
    }

    /** Runs a write off the main thread, inside a transaction, and resumes with its result. */
    public static <R> Object H(final RoomDatabase db, final Callable<R> callable,
            final Continuation<? super R> continuation) {
        // true asks for a transaction; seen from Java, the return is either COROUTINE_SUSPENDED or
        // the result itself.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** Runs a read off the main thread; cancelling the caller cancels the query. */
    public static <R> Object G(final RoomDatabase db, final CancellationSignal signal,
            final Callable<R> callable, final Continuation<? super R> continuation) {
        // false: unlike H, no transaction wraps the read.
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** A flow that runs the read again whenever one of the tables changes. */
    public static <R> Flow<R> z(final RoomDatabase db, final String[] tables, final Callable<R> callable) {
        // Each collector runs the callable once at the start and again after each change to a
        // listed table, with no transaction.
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    /** The view model's own coroutine scope, cancelled when the view model is cleared. */
    public static CoroutineScope T(final ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The navigation controller of the graph that holds the fragment. */
    public static NavController I(final Fragment fragment) {
        // Throws IllegalStateException when the fragment is in no navigation host.
        return NavHostFragment.findNavController(fragment);
    }

    /** Live data that runs the block while observed, with the library's default timeout. */
    public static <T> LiveData<T> Z(
            final Function2<? super LiveDataScope<T>, ? super Continuation<? super Unit>, ?> block) {
        // DEFAULT_TIMEOUT is how long the block keeps running after the last observer leaves
        // before it is cancelled.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
    }

    /** Stores the object as its Gson JSON under the key. */
    public static void c0(final SharedPreferences prefs, final String key, final Object value) {
        // apply writes to disk in the background; a null value is stored as the JSON text null.
        prefs.edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** Stores a date as its milliseconds; no date stays null. */
    public static Long B(final Date date) {
        // E.g. a date 1500 ms after the epoch is stored as 1500.
        return date == null ? null : date.getTime();
    }

    /** Reads stored milliseconds back as a date; null stays null. */
    public static Date J(final Long value) {
        return value == null ? null : new Date(value);
    }
}
