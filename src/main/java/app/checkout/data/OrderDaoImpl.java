/*
 * Implements order data access on a Room database. Whole rows go in through two insertion
 * adapters, single-row deletes and in-place updates go through shared statements kept as fields,
 * and aggregate and row queries are built from SQL strings bound into pooled RoomSQLiteQuery
 * objects. Suspending methods hand Callables or lambdas to w0_2.H, w0_2.G or Room's
 * withTransaction. decreaseProductStock, updateOrderTotals, getOrder and getProduct instead block
 * on the caller's thread. The fields are public so helper callables in this package, such as
 * DeleteOrderItemCallable and SetOrderItemOrderCallable, can reach the database and statements
 * directly.
 */
package app.checkout.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.cyvelin.cashier.gen.model.local.models.Order;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.Product;

import app.model.CheckoutResponse;
import app.model.UserDetailResponse;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import k7.w0_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderDaoImpl implements OrderDao {
    /**
     * Every adapter, statement and transaction in this class and its helper callables runs against
     * this one database. Each beginTransaction on it is paired with an endTransaction in a finally
     * block.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor. Its bind fills seven placeholders in the column order written
     * in its INSERT.
     */
    public final EntityInsertionAdapter __insertionAdapterOfOrder;

    /**
     * Follows the same pattern as the order adapter, for the debits table with six placeholders.
     */
    public final EntityInsertionAdapter __insertionAdapterOfDebit;

    public final w0_2 __converters = new w0_2();

    public final DeleteOrderStatement __deleteOrderStatement;

    /**
     * Used through handle by DeleteOrderItemCallable, keyed on the item's id.
     */
    public final DeleteOrderItemStatement __deleteOrderItemStatement;

    /**
     * Sets orderId on an order item only while that column is still null.
     * SetOrderItemOrderCallable acquires and releases it.
     */
    public final UpdateOrderItemOrderStatement __updateOrderItemOrderStatement;

    /**
     * Backs decreaseProductStock by subtracting from products.quantity.
     */
    public final UpdateProductQuantityStatement __updateStockStatement;

    /**
     * Backs updateOrderTotals. Its UPDATE targets the orders table, setting purchasingPrice and
     * totalPrice by order id.
     */
    public final UpdateOrderPricesStatement __updateOrderItemsStatement;

    /**
     * No SQL runs here. Each adapter and statement is only built and kept so the methods below can
     * reuse it, all tied to the same database.
     */
    public OrderDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrder = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an Order whose id is still 0
                // does not claim key 0. Any other id is written as given, and OR REPLACE replaces
                // an existing row that conflicts with it instead of failing the insert.
                return "INSERT OR REPLACE INTO `orders` (`totalPrice`,`purchasingPrice`,`discount`,`creationDate`,`userId`,`type`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                final Order entity = (Order) value;
                // Placeholder numbers follow the column list in the query: 1 is totalPrice through
                // 6 for type, and the id comes last at 7. totalPrice is bound with no null check.
                statement.bindLong(1, entity.getTotalPrice());
                // Nullable Integer values are tested before intValue, which would throw on null. A
                // null is stored as SQL NULL rather than 0.
                if (entity.getPurchasingPrice() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getPurchasingPrice().intValue());
                }
                if (entity.getDiscount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getDiscount().intValue());
                }
                // The creation date goes through w0_2.B. A null Long coming back is stored as NULL
                // in placeholder 4.
                final Long _tmp = w0_2.B(entity.getCreationDate());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getUserId().intValue());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getType().intValue());
                }
                // The id goes last so that it lands in the nullif(?, 0) slot of the VALUES list.
                statement.bindLong(7, entity.getId());
            }
        };
        this.__insertionAdapterOfDebit = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // Uses the same nullif(?, 0) id handling and OR REPLACE conflict rule as the
                // orders insert, with six placeholders here.
                return "INSERT OR REPLACE INTO `debits` (`userId`,`amount`,`details`,`status`,`creationDate`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                final Debit entity = (Debit) value;
                // userId and amount are bound with no null check. details is the only text column
                // and is bound with bindString.
                statement.bindLong(1, entity.getUserId());
                statement.bindLong(2, entity.getAmount());
                if (entity.getDetails() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDetails());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getStatus().intValue());
                }
                // The creation date is handled as for orders, landing in placeholder 5, with a
                // null Long becoming NULL.
                final Long _tmp = w0_2.B(entity.getCreationDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                statement.bindLong(6, entity.getId());
            }
        };
        // All five statements share the database passed in, so their writes join whatever
        // transaction is open on it.
        this.__deleteOrderStatement = new DeleteOrderStatement(__db);
        this.__deleteOrderItemStatement = new DeleteOrderItemStatement(__db);
        this.__updateOrderItemOrderStatement = new UpdateOrderItemOrderStatement(__db);
        this.__updateStockStatement = new UpdateProductQuantityStatement(__db);
        this.__updateOrderItemsStatement = new UpdateOrderPricesStatement(__db);
    }

    @Override
    public Object insertOrder(final Order order,
            final Continuation<? super Long> $completion) {
        // The Continuation parameter and Object return are the compiled form of a Kotlin suspend
        // function. The Long it completes with comes from OrderInsertCallable, run through w0_2.H.
        return w0_2.H(__db, new OrderInsertCallable(this, order), $completion);
    }

    @Override
    public Object insertDebit(final Debit debit,
            final Continuation<? super Unit> $completion) {
        // The debit is wrapped in a DebitDeleteCallable and passed to w0_2.H, the same way
        // insertOrder passes its callable.
        return w0_2.H(__db, new DebitDeleteCallable(this, debit), $completion);
    }

    @Override
    public Object adjustOrderItem(final int orderId, final int itemId,
            final Continuation<? super Unit> $completion) {
        // orderId and itemId are captured in SetOrderItemOrderCallable. It binds them in that
        // order, and it attaches the item only if its orderId is still null.
        return w0_2.H(__db, new SetOrderItemOrderCallable(this, orderId, itemId), $completion);
    }

    @Override
    public void decreaseProductStock(final int quantity, final int productId) {
        // This is a blocking write on the caller's thread. Room's assert makes it fail fast when
        // reached from a coroutine context belonging to a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding. It must go back through release, which
        // the finally block does even if the update throws.
        final SupportSQLiteStatement _stmt = __updateStockStatement.acquire();
        int _argIndex = 1;
        // quantity fills placeholder 1, the amount subtracted, and productId fills placeholder 2,
        // the WHERE id. With quantity 3, a stored 10 becomes 7. Nothing in the SQL keeps the
        // result at or above zero, so 2 minus 5 stores -3.
        _stmt.bindLong(_argIndex, quantity);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        // If the caller already holds a transaction, this one nests inside it. Its change then
        // commits only when the outer transaction does.
        __db.beginTransaction();
        try {
            // A productId that matches no row changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateStockStatement.release(_stmt);
        }
    }

    @Override
    public Object deleteOrderItem(final OrderItem orderItem,
            final Continuation<? super Unit> $completion) {
        return w0_2.H(__db, new DeleteOrderItemCallable(this, orderItem), $completion);
    }

    @Override
    public void updateOrderTotals(final int totalPrice, final Integer purchasingPrice,
            final int orderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __updateOrderItemsStatement.acquire();
        // Parameters arrive as totalPrice, purchasingPrice, orderId, but they are bound as
        // purchasingPrice, totalPrice, orderId to follow the SET clause. Swapping the first two
        // binds would store each price in the other column.
        int _argIndex = 1;
        // A null purchasingPrice clears the column to NULL.
        if (purchasingPrice == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, purchasingPrice.intValue());
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, totalPrice);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, orderId);
        // Transaction handling and statement release work the same way as in decreaseProductStock.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __updateOrderItemsStatement.release(_stmt);
        }
    }

    @Override
    public Object fetchOrderSummary(final int userId,
            final Continuation<? super UserDetailResponse> $completion) {
        // withTransaction runs IntArgSuspendLambda, which captures userId, inside one suspending
        // Room transaction. Everything it reads or writes commits or rolls back together.
        return RoomDatabaseKt.withTransaction(__db, new IntArgSuspendLambda(this, userId), $completion);
    }

    @Override
    public Object getTotalSales(final int userId, final Continuation<? super Integer> $completion) {
        // Sums totalPrice over the user's orders created in the current month. creationDate holds
        // milliseconds, so it is divided by 1000 before 'unixepoch'. Both sides are in UTC because
        // neither uses 'localtime'. Only the month number is compared, so the same month of any
        // year matches. No matching rows gives SQL NULL rather than 0.
        final String _sql = "SELECT Sum(totalPrice) FROM orders where userId=? and CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now'))";
        // The second argument is the placeholder count, one here for userId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Each call gets its own CancellationSignal, so cancelling one query leaves the others
        // running.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // FirstIntQuery2 reads the result for getTotalSales, getTotalPurchases, getTotalDebits and
        // getOrdersThisMonth. Only the SQL and its bound argument differ between them.
        return w0_2.G(__db, _cancellationSignal, new FirstIntQuery2(this, _statement), $completion);
    }

    @Override
    public Object getTotalPurchases(final int userId,
            final Continuation<? super Integer> $completion) {
        // Computes the same sum as getTotalSales but with no month filter, so every order of the
        // user counts.
        final String _sql = "SELECT Sum(totalPrice) FROM orders where userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The query is handed to w0_2.G with the same signal and FirstIntQuery2 setup as
        // getTotalSales.
        return w0_2.G(__db, _cancellationSignal, new FirstIntQuery2(this, _statement), $completion);
    }

    @Override
    public Object getTotalDebits(final int userId,
            final Continuation<? super Integer> $completion) {
        // Counts the user's rows in the orders table, not in debits. COUNT yields 0 rather than
        // NULL when the user has none.
        final String _sql = "SELECT Count(id) FROM orders where userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(__db, _cancellationSignal, new FirstIntQuery2(this, _statement), $completion);
    }

    @Override
    public Order getOrder(final int id) {
        // Limit 1 keeps at most one row. The lookup blocks the calling thread and returns null
        // when no order has this id.
        final String _sql = "SELECT * FROM orders where id=? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The check runs after binding but before the cursor opens, so misuse fails before
        // anything is read.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = w0_2.d0(__db, _statement);
        try {
            final int _cursorIndexOfTotalPrice = w0_2.M(_cursor, "totalPrice");
            final int _cursorIndexOfPurchasingPrice = w0_2.M(_cursor, "purchasingPrice");
            final int _cursorIndexOfDiscount = w0_2.M(_cursor, "discount");
            final int _cursorIndexOfCreationDate = w0_2.M(_cursor, "creationDate");
            final int _cursorIndexOfUserId = w0_2.M(_cursor, "userId");
            final int _cursorIndexOfType = w0_2.M(_cursor, "type");
            final int _cursorIndexOfId = w0_2.M(_cursor, "id");
            final Order _result;
            // Only the first row is mapped. When there is no row, _result stays null.
            if(_cursor.moveToFirst()) {
                final int _tmpTotalPrice;
                // totalPrice and id are read with getInt directly. Every other column is
                // null-checked first, so SQL NULL reaches the Order as Java null.
                _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
                final Integer _tmpPurchasingPrice;
                if (_cursor.isNull(_cursorIndexOfPurchasingPrice)) {
                    _tmpPurchasingPrice = null;
                } else {
                    _tmpPurchasingPrice = _cursor.getInt(_cursorIndexOfPurchasingPrice);
                }
                final Integer _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                }
                final Date _tmpCreationDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                }
                // _tmp stays null for a NULL column, and whatever w0_2.J returns for it becomes
                // the Order's creation date.
                _tmpCreationDate = w0_2.J(_tmp);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // Arguments follow Order's constructor order: totalPrice, purchasingPrice,
                // discount, creationDate, userId, type, id.
                _result = new Order(_tmpTotalPrice,_tmpPurchasingPrice,_tmpDiscount,_tmpCreationDate,_tmpUserId,_tmpType,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws. The query
            // must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Product getProduct(final int id) {
        // Uses the same single-row, blocking pattern as getOrder, over the products table with
        // fifteen columns.
        final String _sql = "SELECT * FROM products where id=? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = w0_2.d0(__db, _statement);
        try {
            // category_id is the only column name spelled with an underscore. Every other name
            // matches its Product field.
            final int _cursorIndexOfCategoryId = w0_2.M(_cursor, "category_id");
            final int _cursorIndexOfName = w0_2.M(_cursor, "name");
            final int _cursorIndexOfColor = w0_2.M(_cursor, "color");
            final int _cursorIndexOfImage = w0_2.M(_cursor, "image");
            final int _cursorIndexOfPrice = w0_2.M(_cursor, "price");
            final int _cursorIndexOfPurchasingPrice = w0_2.M(_cursor, "purchasingPrice");
            final int _cursorIndexOfQuantity = w0_2.M(_cursor, "quantity");
            final int _cursorIndexOfTrackQuantity = w0_2.M(_cursor, "trackQuantity");
            final int _cursorIndexOfLowQuantity = w0_2.M(_cursor, "lowQuantity");
            final int _cursorIndexOfTrackLowQuantity = w0_2.M(_cursor, "trackLowQuantity");
            final int _cursorIndexOfIsDeleted = w0_2.M(_cursor, "isDeleted");
            final int _cursorIndexOfExpireDate = w0_2.M(_cursor, "expireDate");
            final int _cursorIndexOfBarcode = w0_2.M(_cursor, "barcode");
            final int _cursorIndexOfOrder = w0_2.M(_cursor, "order");
            final int _cursorIndexOfId = w0_2.M(_cursor, "id");
            final Product _result;
            if(_cursor.moveToFirst()) {
                final int _tmpCategoryId;
                // categoryId, price, order and id are read with plain getInt. All the other
                // columns keep NULL as null.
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
                final Integer _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                    _tmpQuantity = null;
                } else {
                    _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                }
                final Integer _tmp;
                // Flags are stored as integers. NULL stays null, 0 gives false, and any other
                // value, such as 1 or 2, gives true.
                if (_cursor.isNull(_cursorIndexOfTrackQuantity)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfTrackQuantity);
                }
                final Boolean _tmpTrackQuantity;
                if(_tmp == null) {
                    _tmpTrackQuantity = null;
                } else {
                    _tmpTrackQuantity = _tmp != 0;
                }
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
                if(_tmp_1 == null) {
                    _tmpTrackLowQuantity = null;
                } else {
                    _tmpTrackLowQuantity = _tmp_1 != 0;
                }
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                final Boolean _tmpIsDeleted;
                if(_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                final Date _tmpExpireDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfExpireDate);
                }
                // expireDate follows the same nullable Long route through w0_2.J as an order's
                // creation date.
                _tmpExpireDate = w0_2.J(_tmp_3);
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
                // Fifteen values are passed in Product's constructor order, from categoryId
                // through to id.
                _result = new Product(_tmpCategoryId,_tmpName,_tmpColor,_tmpImage,_tmpPrice,_tmpPurchasingPrice,_tmpQuantity,_tmpTrackQuantity,_tmpLowQuantity,_tmpTrackLowQuantity,_tmpIsDeleted,_tmpExpireDate,_tmpBarcode,_tmpOrder,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object checkout(final List<OrderItem> items, final CheckoutOptions checkoutOptions,
            final Continuation<? super CheckoutResponse> $completion) {
        // The item list and options are captured in ListOptionsSuspendLambda and run inside one
        // Room withTransaction. An exception part way through rolls back every write the lambda
        // made.
        return RoomDatabaseKt.withTransaction(__db, new ListOptionsSuspendLambda(this, items, checkoutOptions), $completion);
    }

    @Override
    public Object getOrdersThisMonth(final int userId,
            final Continuation<? super Integer> $completion) {
        // Counts the user's orders from the current month number, using the same month-only UTC
        // test as getTotalSales, so the year is not compared.
        final String _sql = "SELECT Count(id) FROM orders where userId=? and CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now'))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(__db, _cancellationSignal, new FirstIntQuery2(this, _statement), $completion);
    }

    @Override
    public Object countProducts(final Continuation<? super Integer> $completion) {
        // Counts every user's orders whose creation month and year both match today's in UTC.
        // COUNT without GROUP BY returns one row, so the result is a number, 0 when nothing
        // matches.
        final String _sql = "SELECT Count(id) FROM orders WHERE CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now')) and CAST(strftime('%Y', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%Y',date('now')) ";
        // There are no placeholders, so nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // This inline callable reads column 0 of the first row. Its finally block both closes the
        // cursor and releases the query, so each prepared query runs once.
        return w0_2.G(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(__db, _statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // A NULL aggregate is returned as null, not as 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object countOrders(final Continuation<? super Integer> $completion) {
        // Sums totalPrice minus discount over this month and year. A row with a NULL discount has
        // a NULL difference, which SUM skips: rows (100, 10) and (50, NULL) give 90. No matching
        // rows gives null.
        final String _sql = "SELECT Sum(totalPrice-discount) FROM orders WHERE CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now')) and CAST(strftime('%Y', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%Y',date('now')) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The reading callable works exactly like the one in countProducts, returning null for a
        // NULL sum.
        return w0_2.G(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(__db, _statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object countDebits(final long date, final Continuation<? super Integer> $completion) {
        // Matches orders on the same UTC day as date by integer-dividing both millisecond values
        // by 86,400,000. For example, date 90,000,000 gives day 1, so creation times from
        // 86,400,000 to 172,799,999 match. It sums totalPrice minus discount, skipping rows with a
        // NULL discount as countOrders does.
        final String _sql = "SELECT Sum(totalPrice-discount) FROM orders WHERE creationDate / (1000 * 60 * 60 * 24)= (? / (1000 * 60 * 60 * 24))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The one placeholder takes the raw millisecond value. The day division happens inside
        // SQLite.
        _statement.bindLong(_argIndex, date);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(__db, _statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object countDebitsSince(final long since, final Continuation<? super Integer> $completion) {
        // Uses the same single-day filter as countDebits but counts orders instead of summing.
        // Only the day that contains since matches, not the days after it.
        final String _sql = "SELECT Count(id) FROM orders WHERE creationDate / (1000 * 60 * 60 * 24)= (? / (1000 * 60 * 60 * 24))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, since);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(__db, _statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object countPendingOrders(final Continuation<? super Integer> $completion) {
        // Computes the margin for this month and year: totalPrice minus purchasingPrice minus
        // discount, limited to orders with a positive purchasingPrice. Total 200, purchasing 120
        // and discount 10 give 70. A NULL discount drops that row from the sum.
        final String _sql = "SELECT Sum(totalPrice-purchasingPrice-discount) FROM orders WHERE purchasingPrice > 0 and purchasingPrice is not null and CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now')) and CAST(strftime('%Y', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%Y',date('now')) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(__db, _statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object countOrdersSince(final long since,
            final Continuation<? super Integer> $completion) {
        // Computes the same margin as countPendingOrders, but only over the UTC day containing
        // since, found with the day division used in countDebits.
        final String _sql = "SELECT Sum(totalPrice-purchasingPrice-discount) FROM orders WHERE purchasingPrice > 0 and purchasingPrice is not null and creationDate / (1000 * 60 * 60 * 24) = (? / (1000 * 60 * 60 * 24))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // since is compared by whole day, so any millisecond value within a day selects that same
        // day.
        _statement.bindLong(_argIndex, since);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(__db, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(__db, _statement);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateOrderItem(final OrderItem item,
            final Continuation<? super Order> $completion) {
        // The item is captured in UpdateOrderTotalPriceAction and run inside one withTransaction.
        // The Order it completes with comes from that action.
        return RoomDatabaseKt.withTransaction(__db, new UpdateOrderTotalPriceAction(this, item), $completion);
    }

    @Override
    public OrderRowMapper getAll() {
        // Orders are sorted newest first by creationDate. This method runs no query itself; it
        // only prepares one and hands it, with the database and the orders table name, to
        // OrderRowMapper.
        final String _sql = "SELECT * FROM orders order by creationDate desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new OrderRowMapper(this, _statement, __db, "orders");
    }

    @Override
    public OrderRowReader getOrderDetails(final int userId) {
        // Works like getAll but is filtered to one user's orders, with the bound query passed to
        // OrderRowReader.
        final String _sql = "SELECT * FROM orders where userId=? order by creationDate desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        return new OrderRowReader(this, _statement, __db, "orders");
    }

    @Override
    public Object deleteOrder(final Order order, final Continuation<? super Unit> $completion) {
        // An inline version of DeleteOrderItemCallable for a whole order. The affected-row count
        // from handle is dropped, so deleting an id that matches no row still completes with Unit.
        return w0_2.H(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deleteOrderStatement.handle(order);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object checkoutOrder(final List<OrderItem> items, final CheckoutOptions options,
            final Continuation<? super CheckoutResponse> $completion) {
        // Kotlin stores an interface's default method bodies in OrderDao.DefaultImpls. This method
        // and the next two forward to those bodies, passing this DAO as the receiver.
        return OrderDao.DefaultImpls.checkoutOrder(this, items, options, $completion);
    }

    @Override
    public Object getOrderSummary(final int userId,
            final Continuation<? super UserDetailResponse> $completion) {
        return OrderDao.DefaultImpls.getOrderSummary(this, userId, $completion);
    }

    @Override
    public Object recalculateOrderItem(final OrderItem orderItem,
            final Continuation<? super Order> $completion) {
        return OrderDao.DefaultImpls.recalculateOrderItem(this, orderItem, $completion);
    }
}
