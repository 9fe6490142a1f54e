/*
 * Turns the rows of an order query into Order objects for a limit/offset paging source. The
 * constructor passes the statement, database and watched table names to the superclass.
 * convertRows finds each column by name once and then builds one Order for each row the cursor
 * still has.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.Order;

import java.util.ArrayList;
import java.util.Date;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import util.CoroutineKt;

public final class OrderRowMapper extends LimitOffsetPagingSource<Order> {
   public final OrderDaoImpl converters;

   @Override
   public final ArrayList convertRows(Cursor cursor) {
      // Indices are resolved by column name before the loop, so the query's column order does not
      // matter, only that these names are present.
      int _cursorIndexOfTotalPrice = CoroutineKt.columnIndex(cursor, "totalPrice");
      int _cursorIndexOfPurchasingPrice = CoroutineKt.columnIndex(cursor, "purchasingPrice");
      int _cursorIndexOfDiscount = CoroutineKt.columnIndex(cursor, "discount");
      int _cursorIndexOfCreationDate = CoroutineKt.columnIndex(cursor, "creationDate");
      int _cursorIndexOfUserId = CoroutineKt.columnIndex(cursor, "userId");
      int _cursorIndexOfType = CoroutineKt.columnIndex(cursor, "type");
      int _cursorIndexOfId = CoroutineKt.columnIndex(cursor, "id");
      // getCount only sets the initial capacity; the list still grows if more rows are added.
      ArrayList _result = new ArrayList(cursor.getCount());

      // moveToNext advances from the cursor's current position, so a cursor placed before its
      // first row yields every row, and an empty cursor yields an empty list.
      while(cursor.moveToNext()) {
         // totalPrice and id are read as primitive ints without an isNull check, while the other
         // five columns keep SQL NULL as a null Integer or Long.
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

         // creationDate is read as a raw Long and then handed to toDate, which receives null when
         // the column is NULL.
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
         // Argument order follows the Order constructor: totalPrice, purchasingPrice, discount,
         // creationDate, userId, type, id.
         Order _item = new Order(_tmpTotalPrice, _tmpPurchasingPrice, _tmpDiscount, _tmpCreationDate, _tmpUserId, _tmpType, _tmpId);
         _result.add(_item);
      }

      return _result;
   }

   public OrderRowMapper(OrderDaoImpl converters, RoomSQLiteQuery statement, RoomDatabase database, String... tableNames) {
      super(statement, database, tableNames);
      this.converters = converters;
   }
}
