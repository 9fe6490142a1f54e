/*
 * Runs a query on the order DAO's __database and returns the first row's first column as an
 * Integer, or null when no row comes back or the value is SQL NULL.
 */
package app.checkout.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import persistence.RoomSqlQuery;
import util.CoroutineKt;

public final class FirstIntQueryAlt implements Callable {
   public final OrderDaoImpl database;
   public final RoomSqlQuery statement;

   @Override
   public final Object call() {
      Cursor _cursor = CoroutineKt.queryCursor(this.database.__database, this.statement);

      Integer value;
      try {
         Integer _result;
         // An empty cursor and a NULL cell both lead to the null branch.
         if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
         } else {
            _result = null;
         }

         value = _result;
      } finally {
         // The cursor is closed and the statement released in finally, so both happen whether
         // reading succeeds or throws.
         _cursor.close();
         this.statement.release();
      }

      return value;
   }

   public FirstIntQueryAlt(OrderDaoImpl database, RoomSqlQuery statement) {
      this.database = database;
      this.statement = statement;
   }
}
