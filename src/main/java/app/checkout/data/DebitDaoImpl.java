/*
 * Stores and reads debit rows in the debits table through Room. Inserts bind a Debit's six columns
 * through an insertion adapter inside a transaction. deleteDebit and getDebitCount hand their work
 * to helper function objects run by RoomDatabaseKt.withTransaction, and observeDebits passes a
 * pre-bound query to a loader for CoroutineKt.createFlow. Four blocking queries sum debit amounts
 * with status 1 or 2, either overall or for one user. DebitSettleLambda calls the per-user sums
 * from inside the deleteDebit transaction.
 */
package app.checkout.data;

import android.database.Cursor;

import com.cyvelin.cashier.gen.model.local.models.Debit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import util.CoroutineKt;

@SuppressWarnings("unchecked")
public final class DebitDaoImpl implements DebitDao {
    /**
     * Every query and transaction in this class runs against this database.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor; its bind order must match the column list in createQuery.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Converts a Debit's creation date to the nullable Long written to creationDate; a null result
     * is stored as SQL NULL.
     */
    public final CoroutineKt dateConverter = new CoroutineKt();

    public DebitDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object o) {
                // Parameters 1 to 6 follow the column order of the INSERT text, and nullable
                // fields are checked first so that a null binds SQL NULL.
                Debit entity = (Debit) o;
                stmt.bindLong(1, entity.getUserId());
                stmt.bindLong(2, entity.getAmount());
                if (entity.getDetails() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDetails());
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getStatus());
                }
                final Long _tmp = dateConverter.fromDate(entity.getCreationDate());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                // The id goes last to fill the nullif(?, 0) slot.
                stmt.bindLong(6, entity.getId());
            }

            @Override
            public final String createQuery() {
                // INSERT OR REPLACE overwrites any row with the same id, while nullif turns an id
                // of 0 into NULL, so a Debit built with id 0 gets its key from the table instead
                // of replacing a row.
                return "INSERT OR REPLACE INTO `debits` (`userId`,`amount`,`details`,`status`,`creationDate`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
    }

    @Override
    public Object insertDebit(final Debit debit, Continuation<? super Unit> continuation) {
        // The insert runs inside its own begin/end pair within the callable.
        // setTransactionSuccessful is reached only if insert does not throw, so a failed insert is
        // rolled back when endTransaction runs in finally.
        return CoroutineKt.performInTransaction(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(debit);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteDebit(int userId, Continuation<? super Unit> continuation) {
        // The transaction runs DebitSettleLambda, which reads this user's pending and paid sums
        // and inserts one new debit; it inserts rather than removes rows, and withTransaction
        // keeps the two reads and the insert together.
        return RoomDatabaseKt.withTransaction(database, new DebitSettleLambda(this, userId),continuation);
    }

    @Override
    public Flow observeDebits(int userId) {
        // Newest debits come first; the single placeholder is bound to userId before the statement
        // is handed on.
        final String _sql = "SELECT * from debits where userId=? order by creationDate desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // The bound statement goes to DebitLoader together with the debits table name and is not
        // released here.
        return CoroutineKt.createFlow(database, new String[]{"debits"}, new DebitLoader(this, _statement));
    }

    @Override
    public Object getDebitCount(Continuation<? super Integer> continuation) {
        // SizeDifferenceFunction does the counting, run inside a transaction on this database.
        return RoomDatabaseKt.withTransaction(database, new SizeDifferenceFunction(this),continuation);
    }

    public int getPaidTotal() {
        // SUM over no matching rows still returns one row holding NULL, so moveToFirst succeeds
        // and the value comes from getInt on that NULL.
        final String _sql = "SELECT SUM(amount) from debits where status = 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
        // Room's check, run before this blocking query touches the database.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = CoroutineKt.queryCursor(this.database, _statement);
        try {
            final int _result;
            // The else branch is reached only when the cursor has no rows at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are released whether or not reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    public int getPaidSumByUser(int userId) {
        // Same shape as getPaidTotal, narrowed to one user; DebitSettleLambda subtracts this value
        // from the pending sum.
        final String _sql = "SELECT SUM(amount) from debits where userId=? and status = 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // When called from DebitSettleLambda, this runs inside the withTransaction opened by
        // deleteDebit.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = CoroutineKt.queryCursor(this.database, _statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    public int getPendingSumByUser(int userId) {
        // Status 1 rows for one user; DebitSettleLambda subtracts the paid sum from this value, so
        // pending 500 and paid 200 give a settlement of 300.
        final String _sql = "SELECT SUM(amount) from debits where userId=? and status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = CoroutineKt.queryCursor(this.database, _statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public int getPendingTotal() {
        // Status 1 rows across all users; the doubled space in the SQL has no effect.
        final String _sql = "SELECT SUM(amount) from debits where  status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = CoroutineKt.queryCursor(this.database, _statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
