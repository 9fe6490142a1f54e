/*
 * Three unrelated static forwards, one each to kotlin.ResultKt, Hilt's Preconditions and Room.
 */
package n5;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.hilt.internal.Preconditions;
import kotlin.ResultKt;

/**
 * Static helpers: a coroutine result check, a Hilt state check and the Room database builder.
 */
public final class b_2 {

    private b_2() {
    }

    /** Rethrows the failure that a resumed coroutine result carries. */
    public static void p(Object result) {
        // A success value passes through; only a failure throws.
        ResultKt.throwOnFailure(result);
    }

    public static void f(boolean expression, String errorMessage, Object... args) {
        // Throws IllegalStateException, with the message formatted from args, when expression is
        // false.
        Preconditions.checkState(expression, errorMessage, args);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> j(Context context, Class<T> kClass,
            String name) {
        // The caller still sets options and calls build.
        return Room.databaseBuilder(context, kClass, name);
    }
}
