/*
 * Reads one Integer from the first column of the first row that its pooled query returns against
 * the OrderItemDaoImpl database. It returns null when there is no row or the value is NULL.
 */
package app.checkout.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import k7.w0_2;

public final class OrderCountQuery implements Callable {
    public final OrderItemDaoImpl orderDao;
    public final RoomSQLiteQuery statement;

    public OrderCountQuery(OrderItemDaoImpl orderDao, RoomSQLiteQuery statement) {
        this.orderDao = orderDao;
        this.statement = statement;
    }

    // the pooled query is released only when this callable is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor query = w0_2.d0(this.orderDao.database, this.statement);
        try {
            // For an empty result moveToFirst returns false, which short-circuits to null before
            // isNull is checked; a row holding 3 gives Integer 3.
            return !query.moveToFirst() || query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
        } finally {
            // Only the cursor is closed here; the statement is not released by this call.
            query.close();
        }
    }
}
