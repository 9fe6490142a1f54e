/*
 * Runs a query on the order DAO's database and returns the first column of the first row as an
 * Integer, or null when the result is empty or that value is SQL NULL.
 */
package app.checkout.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import util.CoroutineKt;

public final class FirstIntQuery2 implements Callable {
   public final OrderDaoImpl database;
   public final RoomSQLiteQuery statement;

   @Override
   public final Object call() {
      Cursor _cursor = CoroutineKt.queryCursor(this.database.__db, this.statement);

      Integer value;
      try {
         Integer _result;
         // If moveToFirst fails on an empty result, the null check is skipped, so both cases give
         // null.
         if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
         } else {
            _result = null;
         }

         value = _result;
      } finally {
         // Because this is in finally, the cursor is closed and the statement released even when
         // reading the row throws.
         _cursor.close();
         this.statement.release();
      }

      return value;
   }

   public FirstIntQuery2(OrderDaoImpl database, RoomSQLiteQuery statement) {
      this.database = database;
      this.statement = statement;
   }
}
