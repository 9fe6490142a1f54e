/*
 * Runs one prepared query against the DAO's database and turns each returned row into a Debit,
 * collecting them in row order. The DAO and statement are fixed at construction. call() opens a
 * cursor, resolves every column index by name once, then walks the rows, reading each nullable
 * column only after an isNull check before building the Debit. The cursor is closed on every path,
 * but the statement is released only when the loader is finalized.
 */
package app.checkout.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.cyvelin.cashier.gen.model.local.models.Debit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import util.CoroutineKt;

/**
 * Loader that loads debits.
 */
public final class DebitLoader implements Callable<List<Debit>> {
    /**
     * The prepared query this loader runs; it stays with the loader until finalize releases it.
     */
    public final RoomSQLiteQuery _statement;
    /**
     * Only its database field is used, as the target the statement runs against.
     */
    public final DebitDaoImpl dao;

    public DebitLoader(DebitDaoImpl dao, RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final void finalize() {
        // Hands the statement back when the garbage collector finalizes the loader, not at the end
        // of call().
        _statement.release();
    }

    @Override
    public final List<Debit> call() {
        final Cursor _cursor = CoroutineKt.query(dao.database, _statement);
        try {
            // Column positions are looked up by name before the row loop, so the loop reads by
            // index and the column order of the query does not matter.
            final int _cursorIndexOfUserId =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfAmount =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfDetails =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "details");
            final int _cursorIndexOfStatus =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreationDate =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "creationDate");
            final int _cursorIndexOfId =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "id");
            // Pre-sized to the row count; a query with no rows yields an empty list, never null.
            final List<Debit> _result =
                    new ArrayList<Debit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Debit _item;
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmpAmount;
                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                final String _tmpDetails;
                if (_cursor.isNull(_cursorIndexOfDetails)) {
                    _tmpDetails = null;
                } else {
                    _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                }
                final Integer _tmpStatus;
                // Status is boxed and read only when the column is not NULL, so a missing status
                // stays null instead of being read as a number.
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Long _tmp;
                // The creation date is stored as a long; a NULL column passes null into
                // fromTimestamp, which produces the Date.
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                }
                final Date _tmpCreationDate;
                _tmpCreationDate = CoroutineKt.fromTimestamp(_tmp);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new Debit(_tmpUserId, _tmpAmount, _tmpDetails, _tmpStatus,
                        _tmpCreationDate, _tmpId);

                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a row mapping
            // throws.
            _cursor.close();
        }
    }
}
