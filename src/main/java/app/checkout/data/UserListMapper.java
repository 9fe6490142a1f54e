/*
 * Pages the findUser query into User objects that carry id, name, phone and totalDebit, with
 * secondPhone, location and details left null.
 */
package app.checkout.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.util.ArrayList;
import java.util.List;


public final class UserListMapper extends LimitOffsetPagingSource<User> {

  public UserListMapper(final RoomSQLiteQuery roomSqlQuery, final RoomDatabase roomDatabase, final String... tables) {
    super(roomSqlQuery, roomDatabase, tables);
  }

  @Override
  public List<User> convertRows(final Cursor cursor) {
    final List<User> _result = new ArrayList<User>(cursor.getCount());
    while (cursor.moveToNext()) {
      final User _item;
      final int _tmpId;
      // Positions 0 to 3 follow the SELECT order id,name,phone,totalDebit in findUser, so any
      // change to that column list needs a matching change here.
      _tmpId = cursor.getInt(0);
      final String _tmpName;
      if (cursor.isNull(1)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(1);
      }
      final String _tmpPhone;
      if (cursor.isNull(2)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(2);
      }
      final int _tmpTotalDebit;
      _tmpTotalDebit = cursor.getInt(3);
      // phone is read from column 2 but passed third, after totalDebit, because the constructor
      // order differs from the query order.
      _item = new User(_tmpName,_tmpTotalDebit,_tmpPhone,null,null,null,_tmpId);
      _result.add(_item);
    }
    return _result;
  }
}
