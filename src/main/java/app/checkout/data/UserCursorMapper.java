/*
 * Pages rows from the users table into User objects with all seven fields filled. The
 * LimitOffsetPagingSource parent runs the query and hands each page's cursor to convertRows.
 * convertRows looks up the column positions once and then reads every row in turn. Text columns
 * that hold NULL become null fields.
 */
package app.checkout.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.util.ArrayList;
import java.util.List;

import k7.w0_2;

public final class UserCursorMapper extends LimitOffsetPagingSource<User> {

  public UserCursorMapper(final RoomSQLiteQuery roomSqlQuery, final RoomDatabase roomDatabase, final String... tables) {
    super(roomSqlQuery, roomDatabase, tables);
  }
  @Override
  public List<User> convertRows(final Cursor cursor) {
    // Columns are found by name rather than by a fixed position, because the SELECT * in
    // findUserDetails sets no column order. All seven are resolved before the loop so each row
    // reuses them.
    final int _cursorIndexOfName = w0_2.M(cursor, "name");
    final int _cursorIndexOfTotalDebit = w0_2.M(cursor, "totalDebit");
    final int _cursorIndexOfPhone = w0_2.M(cursor, "phone");
    final int _cursorIndexOfSecondPhone = w0_2.M(cursor, "secondPhone");
    final int _cursorIndexOfLocation = w0_2.M(cursor, "location");
    final int _cursorIndexOfDetails = w0_2.M(cursor, "details");
    final int _cursorIndexOfId = w0_2.M(cursor, "id");
    // Sized to the row count so the list does not grow while it fills; an empty cursor gives an
    // empty list.
    final List<User> _result = new ArrayList<User>(cursor.getCount());
    while (cursor.moveToNext()) {
      final User _item;
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      final int _tmpTotalDebit;
      // totalDebit and id are read with no null check, unlike the five text columns.
      _tmpTotalDebit = cursor.getInt(_cursorIndexOfTotalDebit);
      final String _tmpPhone;
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      }
      final String _tmpSecondPhone;
      if (cursor.isNull(_cursorIndexOfSecondPhone)) {
        _tmpSecondPhone = null;
      } else {
        _tmpSecondPhone = cursor.getString(_cursorIndexOfSecondPhone);
      }
      final String _tmpLocation;
      if (cursor.isNull(_cursorIndexOfLocation)) {
        _tmpLocation = null;
      } else {
        _tmpLocation = cursor.getString(_cursorIndexOfLocation);
      }
      final String _tmpDetails;
      if (cursor.isNull(_cursorIndexOfDetails)) {
        _tmpDetails = null;
      } else {
        _tmpDetails = cursor.getString(_cursorIndexOfDetails);
      }
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      // Arguments follow the User constructor order: name, totalDebit, phone, secondPhone,
      // location, details, with id last.
      _item = new User(_tmpName,_tmpTotalDebit,_tmpPhone,_tmpSecondPhone,_tmpLocation,_tmpDetails,_tmpId);
      _result.add(_item);
    }
    return _result;
  }
}
