/*
 * Maps each row of an order query to an Order for a limit/offset paging source. The superclass
 * gets the statement, database and table names, and convertRows turns a cursor into the page's
 * list. Column positions are found once by name, then every row the cursor has left is read.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.Order;

import java.util.ArrayList;
import java.util.Date;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import util.CoroutineKt;

public final class OrderRowReader extends LimitOffsetPagingSource<Order> {
   public final OrderDaoImpl converters;

   @Override
   public final ArrayList convertRows(Cursor cursor) {
      // Looking up each index by name once keeps the loop free of string lookups and independent
      // of the SELECT's column order.
      int _cursorIndexOfTotalPrice = CoroutineKt.columnIndex(cursor, "totalPrice");
      int _cursorIndexOfPurchasingPrice = CoroutineKt.columnIndex(cursor, "purchasingPrice");
      int _cursorIndexOfDiscount = CoroutineKt.columnIndex(cursor, "discount");
      int _cursorIndexOfCreationDate = CoroutineKt.columnIndex(cursor, "creationDate");
      int _cursorIndexOfUserId = CoroutineKt.columnIndex(cursor, "userId");
      int _cursorIndexOfType = CoroutineKt.columnIndex(cursor, "type");
      int _cursorIndexOfId = CoroutineKt.columnIndex(cursor, "id");
      // The cursor's row count serves only as a capacity hint for the list.
      ArrayList _result = new ArrayList(cursor.getCount());

      // Reading starts at the row after the cursor's current position, so for a fresh cursor this
      // covers all rows, and for an empty one the result is empty.
      while(cursor.moveToNext()) {
         // Only totalPrice and id are read as plain ints with no null check; purchasingPrice,
         // discount, userId and type become null Integers when the cell is NULL.
         int _tmpTotalPrice = cursor.getInt(_cursorIndexOfTotalPrice);
         Integer _tmpPurchasingPrice;
         if (cursor.isNull(_cursorIndexOfPurchasingPrice)) {
            _tmpPurchasingPrice = null;
         } else {
            _tmpPurchasingPrice = cursor.getInt(_cursorIndexOfPurchasingPrice);
         }

         Integer _tmpDiscount;
         if (cursor.isNull(_cursorIndexOfDiscount)) {
            _tmpDiscount = null;
         } else {
            _tmpDiscount = cursor.getInt(_cursorIndexOfDiscount);
         }

         // The date column is read as a nullable Long first, and toDate gets null for a NULL cell.
         Long _tmp;
         if (cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp = null;
         } else {
            _tmp = cursor.getLong(_cursorIndexOfCreationDate);
         }

         Date _tmpCreationDate = CoroutineKt.toDate(_tmp);
         Integer _tmpUserId;
         if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
         } else {
            _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
         }

         Integer _tmpType;
         if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
         } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
         }

         int _tmpId = cursor.getInt(_cursorIndexOfId);
         // Arguments go in Order's constructor order, with id last.
         Order _item = new Order(_tmpTotalPrice, _tmpPurchasingPrice, _tmpDiscount, _tmpCreationDate, _tmpUserId, _tmpType, _tmpId);
         _result.add(_item);
      }

      return _result;
   }

   public OrderRowReader(OrderDaoImpl converters, RoomSQLiteQuery statement, RoomDatabase database, String... tableNames) {
      super(statement, database, tableNames);
      this.converters = converters;
   }
}
