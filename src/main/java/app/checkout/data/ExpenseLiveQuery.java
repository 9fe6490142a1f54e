/*
 * Turns cursor rows from the expenses table into Expense objects for the LimitOffsetPagingSource
 * that ExpenseDaoImpl.getAll builds. Columns are found by name, and a NULL name or creationDate
 * becomes null. The date goes through the DAO's converter, so dates map the same way as in
 * ExpenseDaoImpl's own queries.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import java.util.ArrayList;
import java.util.Date;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import k7.w0_2;

public final class ExpenseLiveQuery extends LimitOffsetPagingSource<Expense> {

    /**
     * Kept only to reach its converter field.
     */
    public final ExpenseDaoImpl dao;

    public ExpenseLiveQuery(ExpenseDaoImpl dao, RoomSQLiteQuery query, RoomDatabase db, String... strings) {
        super(query, db, strings);
        this.dao = dao;
    }

    @Override
    public final ArrayList<Expense> convertRows(Cursor cursor) {
        // Looked up by name once per convertRows call, so the mapping does not depend on the order
        // of columns in the select.
        final int _cursorIndexOfAmount = w0_2.M(cursor, "amount");
        final int _cursorIndexOfName = w0_2.M(cursor, "name");
        final int _cursorIndexOfCreationDate = w0_2.M(cursor, "creationDate");
        final int _cursorIndexOfId = w0_2.M(cursor, "id");
        final ArrayList<Expense> _result = new ArrayList<Expense>(cursor.getCount());
        // Reads from the cursor's current position onward. Nothing here closes the cursor, so it
        // stays with the caller.
        while (cursor.moveToNext()) {
            final Expense _item;
            final int _tmpAmount;
            _tmpAmount = cursor.getInt(_cursorIndexOfAmount);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final Date _tmpCreationDate;
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
            } else {
                _tmp = cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = dao.converter.J(_tmp);
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _item = new Expense(_tmpAmount, _tmpName, _tmpCreationDate, _tmpId);
            _result.add(_item);
        }
        return _result;
    }
}
