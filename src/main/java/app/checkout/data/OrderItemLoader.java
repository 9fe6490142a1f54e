/*
 * Runs one prepared query against the DAO's database and maps each row to an OrderItem, returning
 * them as a list in row order. call() opens a cursor, resolves all ten column indexes by name up
 * front, then reads each row field by field. Nullable columns are checked with isNull first so SQL
 * NULL stays null. The two flag columns are stored as integers and turned into Booleans. The
 * cursor is closed in a finally block, and the statement is released only when the loader is
 * finalized.
 */
package app.checkout.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import util.CoroutineKt;

/**
 * Loader that loads order items.
 */
public final class OrderItemLoader implements Callable<List<OrderItem>> {
    /**
     * Prepared query owned by this loader until finalize releases it.
     */
    public final RoomSQLiteQuery _statement;

    /**
     * Supplies the database the statement runs against; nothing else on it is used.
     */
    public final OrderItemDaoImpl dao;

    public OrderItemLoader(OrderItemDaoImpl dao, RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final void finalize() {
        // Releases the statement only when the garbage collector finalizes the loader, not after
        // each call().
        _statement.release();
    }

    @Override
    public final List<OrderItem> call() {
        final Cursor _cursor = CoroutineKt.query(dao.database, _statement);
        try {
            // Indexes are resolved by name once, outside the loop, so each row is read by position
            // and the query's column order does not matter.
            final int _cursorIndexOfName = CoroutineKt.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPrice = CoroutineKt.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPurchasingPrice =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "purchasingPrice");
            final int _cursorIndexOfProductId =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfOrderId =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfCount =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfCreationDate =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "creationDate");
            final int _cursorIndexOfId =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDecreaseQuantity =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "decreaseQuantity");
            final int _cursorIndexOfNotifyLow =
                    CoroutineKt.getColumnIndexOrThrow(_cursor, "notifyLow");
            // Sized to the row count; no rows gives an empty list, not null.
            final List<OrderItem> _result =
                    new ArrayList<OrderItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OrderItem _item;
                final String _tmpName;
                // Name is nullable; price, productId, count and id are read as plain ints with no
                // NULL check.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final Integer _tmpPurchasingPrice;
                // Purchasing price and, below, orderId are boxed Integers so a NULL column stays
                // null instead of being read as a number.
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
                // Creation date is stored as a long; NULL passes null into fromTimestamp, which
                // builds the Date.
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                }
                final Date _tmpCreationDate;
                _tmpCreationDate = CoroutineKt.fromTimestamp(_tmp);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmp_1;
                // decreaseQuantity becomes a Boolean in two steps: a NULL check into an Integer,
                // then a nonzero test.
                if (_cursor.isNull(_cursorIndexOfDecreaseQuantity)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfDecreaseQuantity);
                }
                final Boolean _tmpDecreaseQuantity;
                if (_tmp_1 == null) {
                    _tmpDecreaseQuantity = null;
                } else {
                    // Any nonzero value counts as true: stored 1 or 2 gives true, 0 gives false,
                    // and NULL stays null.
                    _tmpDecreaseQuantity = _tmp_1 != 0;
                }
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotifyLow)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNotifyLow);
                }
                final Boolean _tmpNotifyLow;
                // notifyLow follows the same three-way rule as decreaseQuantity.
                if (_tmp_2 == null) {
                    _tmpNotifyLow = null;
                } else {
                    _tmpNotifyLow = _tmp_2 != 0;
                }
                // Arguments are positional, so their order here must match the OrderItem
                // constructor exactly.
                _item = new OrderItem(_tmpName, _tmpPrice, _tmpPurchasingPrice, _tmpProductId,
                        _tmpOrderId, _tmpCount, _tmpCreationDate, _tmpId, _tmpDecreaseQuantity, _tmpNotifyLow);

                _result.add(_item);
            }
            return _result;
        } finally {
           // The finally block frees the cursor even if a column lookup or a row mapping throws.
           _cursor.close();
        }
    }
}
