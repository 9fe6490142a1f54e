/*
 * Pages a Room query by wrapping its SQL in COUNT and LIMIT/OFFSET queries that copy its bound
 * arguments. Both are read in one transaction on Room's executor, and the first load adds a weak
 * table observer that invalidates the source.
 */
package app.checkout.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Room's LimitOffsetPagingSource (artifact room-paging), which the registry does not
 * serve at room 2.6.1. It pages a DAO query by LIMIT and OFFSET, with the item position as the
 * key, on Room's query executor, and invalidates itself when one of the given tables changes.
 * Subclasses turn the rows of one page into items.
 */
public abstract class LimitOffsetPagingSource<T> extends PagingSource<Integer, T> {
    private final RoomSQLiteQuery sourceQuery;

    private final RoomDatabase db;

    private final InvalidationTracker.Observer observer;

    private boolean registered;

    protected LimitOffsetPagingSource(final RoomSQLiteQuery sourceQuery, final RoomDatabase db, final String... tables) {
        this.sourceQuery = sourceQuery;
        this.db = db;
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(final Set<String> changed) {
                invalidate();
            }
        };
    }

    protected abstract List<T> convertRows(Cursor cursor);

    @Override
    public boolean getJumpingSupported() {
        return true;
    }

    @Override
    public Object load(final LoadParams<Integer> params, final Continuation<? super LoadResult<Integer, T>> continuation) {
        if (!registered) {
            registered = true;
            db.getInvalidationTracker().addWeakObserver(observer);
        }
        return CoroutinesRoom.execute(db, false, new CancellationSignal(),
                () -> db.runInTransaction(() -> loadPage(params)), continuation);
    }

    private LoadResult<Integer, T> loadPage(final LoadParams<Integer> params) {
        final int itemCount = count();
        final Integer key = params.getKey();
        final int loadSize = params.getLoadSize();
        final int limit;
        final int offset;
        if (params instanceof LoadParams.Prepend) {
            limit = Math.min(key, loadSize);
            offset = Math.max(0, key - loadSize);
        } else if (params instanceof LoadParams.Append) {
            limit = loadSize;
            offset = key;
        } else {
            // A refresh past the end starts on the last full page.
            final int start = key == null ? 0 : key;
            limit = loadSize;
            offset = start >= itemCount ? Math.max(0, itemCount - loadSize) : start;
        }
        final List<T> data = query("SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT " + limit + " OFFSET " + offset);
        final int next = offset + data.size();
        final Integer nextKey = data.isEmpty() || data.size() < limit || next >= itemCount ? null : next;
        final Integer prevKey = offset <= 0 || data.isEmpty() ? null : offset;
        return new LoadResult.Page<Integer, T>(data, prevKey, nextKey, offset, Math.max(0, itemCount - next));
    }

    private int count() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( " + sourceQuery.getSql() + " )", sourceQuery.getArgCount());
        query.copyArgumentsFrom(sourceQuery);
        final Cursor cursor = db.query(query);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private List<T> query(final String sql) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, sourceQuery.getArgCount());
        query.copyArgumentsFrom(sourceQuery);
        final Cursor cursor = db.query(query);
        try {
            return convertRows(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Integer getRefreshKey(final PagingState<Integer, T> state) {
        final Integer anchor = state.getAnchorPosition();
        return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }
}
