/*
 * Maps every row of a bound order_items query into a list of OrderItem objects. observeOrderItem
 * builds it with a statement already bound to an orderId and hands it to CoroutineKt.createFlow.
 * Each call opens a cursor on the DAO's database, reads columns by name, turns integers into
 * booleans and longs into dates through the DAO's converter, and closes the cursor. The statement
 * itself is kept across calls and released only when the object is finalized.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import util.CoroutineKt;

@SuppressWarnings("unchecked")
public final class OrderItemListCallable implements Callable<List<OrderItem>> {
    /**
     * Supplies both the database to query and the date converter.
     */
    public final OrderItemDaoImpl dao;

    /**
     * Held across calls; call never releases it.
     */
    public final RoomSQLiteQuery _statement;

    public OrderItemListCallable(OrderItemDaoImpl orderItemDao, RoomSQLiteQuery query) {
        dao = orderItemDao;
        _statement = query;
    }

    @Override
    public List<OrderItem> call() throws Exception {
        final Cursor _cursor = CoroutineKt.queryCursor(dao.database, _statement);
        try {
            // Indexes are found by column name, so the mapping does not depend on the column order
            // of SELECT *.
            final int _cursorIndexOfName = CoroutineKt.columnIndex(_cursor, "name");
            final int _cursorIndexOfPrice = CoroutineKt.columnIndex(_cursor, "price");
            final int _cursorIndexOfPurchasingPrice = CoroutineKt.columnIndex(_cursor, "purchasingPrice");
            final int _cursorIndexOfProductId = CoroutineKt.columnIndex(_cursor, "productId");
            final int _cursorIndexOfOrderId = CoroutineKt.columnIndex(_cursor, "orderId");
            final int _cursorIndexOfCount = CoroutineKt.columnIndex(_cursor, "count");
            final int _cursorIndexOfCreationDate = CoroutineKt.columnIndex(_cursor, "creationDate");
            final int _cursorIndexOfId = CoroutineKt.columnIndex(_cursor, "id");
            final int _cursorIndexOfDecreaseQuantity = CoroutineKt.columnIndex(_cursor, "decreaseQuantity");
            final int _cursorIndexOfNotifyLow = CoroutineKt.columnIndex(_cursor, "notifyLow");
            // An empty cursor yields an empty list, never null.
            final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OrderItem _item;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpPrice;
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
              final Integer _tmpPurchasingPrice;
              if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
                _tmpPurchasingPrice = null;
              } else {
                _tmpPurchasingPrice = _cursor.getInt(_cursorIndexOfPurchasingPrice);
              }
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              final Integer _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
              }
              final int _tmpCount;
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              final Date _tmpCreationDate;
              // A NULL creationDate reaches toDate as null.
              _tmpCreationDate = dao.__dateConverter.toDate(_tmp);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDecreaseQuantity)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDecreaseQuantity);
              }
              final Boolean _tmpDecreaseQuantity;
              // Any nonzero value becomes true, 0 becomes false, and NULL stays null.
              _tmpDecreaseQuantity = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfNotifyLow)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotifyLow);
              }
              final Boolean _tmpNotifyLow;
              _tmpNotifyLow = _tmp_2 == null ? null : _tmp_2 != 0;
              // The argument order must match OrderItem's constructor, since several neighbouring
              // values are ints and would swap silently.
              _item = new OrderItem(_tmpName,_tmpPrice,_tmpPurchasingPrice,_tmpProductId,_tmpOrderId,_tmpCount,_tmpCreationDate,_tmpId,_tmpDecreaseQuantity,_tmpNotifyLow);
              _result.add(_item);
            }
            return _result;
        } finally {
          // Only the cursor is closed here, so the bound statement stays available to later calls.
          _cursor.close();
        }
    }

  /**
   * Returns the statement to Room's pool when the garbage collector finalizes this object, which
   * happens at no fixed time.
   */
  @Override
  public final void finalize() {
    _statement.release();
  }
}
