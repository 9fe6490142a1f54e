/*
 * Runs the id, name and totalDebit query held in its statement and turns each row into a User with
 * only those three fields set and the rest null. getUserFlow builds one and passes it to w0_2.z
 * together with the users table.
 */
package app.checkout.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k7.w0_2;

public final class UserListCallable implements Callable<List<User>> {
  public final RoomSQLiteQuery statement;

  public final UserDaoImpl dao;

  public UserListCallable(final UserDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<User> call() {
    // Columns are read at positions 0, 1 and 2, matching the SELECT order id,name,totalDebit.
    // Reordering that query would shift them.
    final Cursor _cursor = w0_2.d0(dao.database, statement);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final int _tmpTotalDebit;
        _tmpTotalDebit = _cursor.getInt(2);
        _item = new User(_tmpName,_tmpTotalDebit,null,null,null,null,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs in finally, so the cursor is closed even when a read throws.
      _cursor.close();
    }
  }
}
