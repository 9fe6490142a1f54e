/*
 * Runs a prepared user query and maps its first row, if there is one, to a User holding only id,
 * email and role. The other constructor slots are null, and no rows gives null.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import k7.w0_2;

public final class UserQueryCallable implements Callable<User> {
    public final UserDaoImpl outerDao;
    public final RoomSQLiteQuery statement;

    @Override
    public final User call() {
        final Cursor cursor = w0_2.d0(outerDao.database, statement);
        try {
            final User _result;
            // columns are read by position
            if (cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = cursor.getInt(0);
                final String _tmpEmail;
                // Only email is null-checked. id and role are read straight as ints from positions
                // 0 and 2.
                if (cursor.isNull(1)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = cursor.getString(1);
                }
                final int _tmpRole_;
                _tmpRole_ = cursor.getInt(2);
                _result = new User(_tmpEmail, _tmpRole_, null, null, null, null, _tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    public UserQueryCallable(UserDaoImpl outerDao, RoomSQLiteQuery statement) {
        this.outerDao = outerDao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // The pooled statement is released only when this object is finalized, not after each
        // call. So call can run the query again, and each run closes its own cursor.
        statement.release();
    }
}
