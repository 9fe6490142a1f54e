/*
 * Persists and reads order_items rows through Room, and maps product rows with a per-day ordered
 * quantity. Rows whose orderId is NULL are the set that getAll, getCount, getOrderItem, the
 * increment statement and the update statement act on, while observeOrderItem reads the rows of
 * one orderId. Writes run in CoroutineKt.performInTransaction with an explicit begin, success mark
 * and end. Update and increment use pooled statements that are acquired and released around each
 * call. Flow queries pass their bound statement to separate callables, while one-shot reads map
 * cursors in place and release their statement when done.
 */
package app.checkout.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import util.CoroutineKt;

@SuppressWarnings("unchecked")
public final class OrderItemDaoImpl implements OrderItemDao {
    public final RoomDatabase database;

    /**
     * Binds ten parameters in the column order of its INSERT text.
     */
    public final EntityInsertionAdapter __insertAdapter;

    /**
     * Deletes by id only, so the OrderItem passed in needs only its id set.
     */
    public final OrderItemDeleteStatement __deleteAdapter;

    /**
     * Reusable statement that adds 1 to count; acquired and released once per incrementOrderItem
     * call.
     */
    public final OrderItemIncrementStatement __incrementStatement;

    /**
     * Reusable statement that sets count by id; acquired and released once per
     * updateOrderItemQuantity call.
     */
    public final OrderItemUpdateStatement __updateStatement;

    /**
     * Converts in both directions: creation dates to Long on insert, and stored longs back to Date
     * when reading creationDate and the products' expireDate.
     */
    public final CoroutineKt __dateConverter = new CoroutineKt();

    public OrderItemDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.__insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                OrderItem entity = (OrderItem) o;
                if (entity.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getName());
                }
                // price, productId, count and id are bound directly with no null check; the other
                // fields are checked for null first.
                stmt.bindLong(2, entity.getPrice());
                if (entity.getPurchasingPrice() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getPurchasingPrice());
                }
                stmt.bindLong(4, entity.getProductId());
                if (entity.getOrderId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getOrderId());
                }
                stmt.bindLong(6, entity.getCount());
                // A creation date that the converter maps to null is stored as NULL.
                final Long _tmp = __dateConverter.fromDate(entity.getCreationDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                stmt.bindLong(8, entity.getId());
                // Nullable booleans are stored as 1, 0 or NULL; the readers treat any nonzero
                // value as true.
                final Integer _tmp_1;
                if (entity.getDecreaseQuantity() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getDecreaseQuantity() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getNotifyLow() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getNotifyLow() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
            }

            @Override
            public final String createQuery() {
                // nullif(?, 0) gives an item with id 0 a NULL key for the table to fill, while any
                // other id replaces the row that has that id.
                return "INSERT OR REPLACE INTO `order_items` (`name`,`price`,`purchasingPrice`,`productId`,`orderId`,`count`,`creationDate`,`id`,`decreaseQuantity`,`notifyLow`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?)";
            }
        };
        this.__deleteAdapter = new OrderItemDeleteStatement(__db);
        this.__incrementStatement = new OrderItemIncrementStatement(__db);
        this.__updateStatement = new OrderItemUpdateStatement(__db);
    }

    @Override
    public Object insertOrderItem(final OrderItem oItem, final Continuation<? super Unit> continuation) {
        return CoroutineKt.performInTransaction(database, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The insert commits only when setTransactionSuccessful is reached; an exception skips
            // it, and endTransaction then rolls back.
            database.beginTransaction();
            try {
              __insertAdapter.insert(oItem);
              database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              database.endTransaction();
            }
          }
        }, continuation);
    }

    @Override
    public Object deleteOrderItem(final OrderItem oItem, final Continuation<? super Unit> continuation) {
        return CoroutineKt.performInTransaction(database, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {

            database.beginTransaction();
            try {
              // Removes the row whose id matches oItem.getId(); the other fields of oItem are
              // ignored.
              __deleteAdapter.handle(oItem);
              database.setTransactionSuccessful();
              return Unit.INSTANCE;
            }  finally {
              database.endTransaction();
            }
          }
        }, continuation);
    }

    @Override
    public Flow getAll() {
        // Only items not attached to an order are read; the bound statement goes to
        // OrderItemLoader and is not released here.
        final String _sql = "SELECT * FROM order_items where orderId is null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
        return CoroutineKt.createFlow(database, new String[]{"order_items"}, new OrderItemLoader(this, _statement));
    }

    @Override
    public Flow getCount() {
        // Sums count over those same items. SQL SUM yields NULL rather than 0 when there are none,
        // and OrderCountQuery reads that value.
        final String _sql = "SELECT Sum(count) FROM order_items where orderId is null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
        return CoroutineKt.createFlow(database, new String[]{"order_items"}, new OrderCountQuery(this, _statement));
    }

    @Override
    public Flow observeOrderItem(final int orderId) {
        // Reads the items of one order. OrderItemListCallable closes its cursor on each call but
        // keeps this bound statement until finalize.
        final String _sql = "SELECT * FROM order_items where orderId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, orderId);
        return CoroutineKt.createFlow(database, new String[]{"order_items"}, new OrderItemListCallable(this, _statement));
    }

  @Override
    public Object incrementOrderItem(int productId, Continuation<? super Unit> continuation) {
        return CoroutineKt.performInTransaction(database, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The statement is acquired and bound before the transaction starts and released in
            // finally after endTransaction, so a failure still returns it to the pool.
            final SupportSQLiteStatement _stmt = __incrementStatement.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, productId);
            database.beginTransaction();
            try {
              // Raises the count of every orderless item with this product id; with no such item
              // nothing changes and no error is raised.
              _stmt.executeUpdateDelete();
              database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              database.endTransaction();
              __incrementStatement.release(_stmt);
            }
          }
        }, continuation);
    }

  @Override
  public Object updateOrderItemQuantity(int id, int count, Continuation<? super Unit> continuation) {
    return CoroutineKt.performInTransaction(database, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateStatement.acquire();
        int _argIndex = 1;
        // count fills the first placeholder and id the second, matching SET count =? WHERE id = ?;
        // swapping them would write the id as a count.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          // The orderId is Null condition leaves rows that already belong to an order untouched.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __updateStatement.release(_stmt);
        }
      }
    }, continuation);
  }
  

    /**
     * No category filter is applied: every product row is returned, each with the extra quantity
     * column computed by the subquery.
     */
    @Override
    public Object getProductsByCategory(long timestamp, Continuation<? super List<Product>> continuation) {
        // quantity is the number of this product's ordered items created on the same day as timestamp
        final String _sql = "SELECT *, (Select Sum(count) FROM order_items WHERE order_items.productId=products.id and orderId is not null and creationDate / " +"(1000 * 60 * 60 * 24)= (? / (1000 * 60 * 60 * 24))) as quantity from products";
        // With integer values, dividing by 86,400,000 turns both sides into a UTC day number since
        // the epoch. For example, timestamp 172,800,000 and creationDate 190,000,000 both give day
        // 2 and match, while 259,200,000 gives day 3 and does not.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
        _statement.bindLong(1, timestamp);
        // Created for this query and passed with the callable to performSuspending.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineKt.performSuspending(database, _cancellationSignal, new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                final Cursor _cursor = CoroutineKt.queryCursor(database, _statement);
                try {
                    // Column indexes are looked up once by name before the loop, not per row.
                    final int _cursorIndexOfCategoryId = CoroutineKt.columnIndex(_cursor, "category_id");
                    final int _cursorIndexOfName = CoroutineKt.columnIndex(_cursor, "name");
                    final int _cursorIndexOfColor = CoroutineKt.columnIndex(_cursor, "color");
                    final int _cursorIndexOfImage = CoroutineKt.columnIndex(_cursor, "image");
                    final int _cursorIndexOfPrice = CoroutineKt.columnIndex(_cursor, "price");
                    final int _cursorIndexOfPurchasingPrice = CoroutineKt.columnIndex(_cursor, "purchasingPrice");
                    final int _cursorIndexOfQuantity = CoroutineKt.columnIndex(_cursor, "quantity");
                    final int _cursorIndexOfTrackQuantity = CoroutineKt.columnIndex(_cursor, "trackQuantity");
                    final int _cursorIndexOfLowQuantity = CoroutineKt.columnIndex(_cursor, "lowQuantity");
                    final int _cursorIndexOfTrackLowQuantity = CoroutineKt.columnIndex(_cursor, "trackLowQuantity");
                    final int _cursorIndexOfIsDeleted = CoroutineKt.columnIndex(_cursor, "isDeleted");
                    final int _cursorIndexOfExpireDate = CoroutineKt.columnIndex(_cursor, "expireDate");
                    final int _cursorIndexOfBarcode = CoroutineKt.columnIndex(_cursor, "barcode");
                    final int _cursorIndexOfOrder = CoroutineKt.columnIndex(_cursor, "order");
                    final int _cursorIndexOfId = CoroutineKt.columnIndex(_cursor, "id");
                    // The list is sized to the row count up front, and rows are added in cursor
                    // order.
                    final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Product _item;
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final Integer _tmpPurchasingPrice;
                        if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
                            _tmpPurchasingPrice = null;
                        } else {
                            _tmpPurchasingPrice = _cursor.getInt(_cursorIndexOfPurchasingPrice);
                        }
                        // quantity is NULL when the product had no ordered items that day, and it
                        // stays null rather than becoming 0.
                        final Integer _tmpQuantity;
                        if (_cursor.isNull(_cursorIndexOfQuantity)) {
                            _tmpQuantity = null;
                        } else {
                            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        }
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfTrackQuantity)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfTrackQuantity);
                        }
                        final Boolean _tmpTrackQuantity;
                        // Any nonzero stored value counts as true, and NULL stays null.
                        _tmpTrackQuantity = _tmp == null ? null : _tmp != 0;
                        final Integer _tmpLowQuantity;
                        if (_cursor.isNull(_cursorIndexOfLowQuantity)) {
                            _tmpLowQuantity = null;
                        } else {
                            _tmpLowQuantity = _cursor.getInt(_cursorIndexOfLowQuantity);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTrackLowQuantity)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfTrackLowQuantity);
                        }
                        final Boolean _tmpTrackLowQuantity;
                        _tmpTrackLowQuantity = _tmp_1 == null ? null : _tmp_1 != 0;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        }
                        final Boolean _tmpIsDeleted;
                        _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfExpireDate);
                        }
                        final Date _tmpExpireDate;
                        // A NULL expireDate reaches toDate as null.
                        _tmpExpireDate = __dateConverter.toDate(_tmp_3);
                        final String _tmpBarcode;
                        if (_cursor.isNull(_cursorIndexOfBarcode)) {
                            _tmpBarcode = null;
                        } else {
                            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // Fifteen values are passed in the order that Product's constructor
                        // expects; reordering them would silently swap fields of the same type.
                        _item = new Product(_tmpCategoryId,_tmpName,_tmpColor,_tmpImage,_tmpPrice,_tmpPurchasingPrice,_tmpQuantity,_tmpTrackQuantity,_tmpLowQuantity,_tmpTrackLowQuantity,_tmpIsDeleted,_tmpExpireDate,_tmpBarcode,_tmpOrder,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // This statement is used once, so it is released here together with the
                    // cursor.
                    _cursor.close();
                    _statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getOrderItem(int pId, Continuation<? super OrderItem> continuation) {
        // LIMIT 1 picks a single row even if several orderless items share the product id.
        final String _sql = "SELECT * from order_items WHERE productId= ? and orderId is Null LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineKt.performSuspending(database, _cancellationSignal, new Callable<OrderItem>() {
            @Override
            public OrderItem call() throws Exception {
                final Cursor _cursor = CoroutineKt.queryCursor(database, _statement);
                try {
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
                    final OrderItem _result;
                    // When no row matches, the result stays null, and the caller gets null back.
                    if (_cursor.moveToFirst()) {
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
                        _tmpCreationDate = __dateConverter.toDate(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDecreaseQuantity)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfDecreaseQuantity);
                        }
                        final Boolean _tmpDecreaseQuantity;
                        _tmpDecreaseQuantity = _tmp_1 == null ? null : _tmp_1 != 0;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfNotifyLow)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfNotifyLow);
                        }
                        final Boolean _tmpNotifyLow;
                        _tmpNotifyLow = _tmp_2 == null ? null : _tmp_2 != 0;
                        // The arguments follow the same field order as the insert adapter's column
                        // list.
                        _result = new OrderItem(_tmpName,_tmpPrice,_tmpPurchasingPrice,_tmpProductId,_tmpOrderId,_tmpCount,_tmpCreationDate,_tmpId,_tmpDecreaseQuantity,_tmpNotifyLow);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        },continuation);
    }
}
