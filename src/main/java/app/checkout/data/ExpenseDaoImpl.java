/*
 * Implements expense storage on a Room database. The constructor builds an insert adapter and an
 * update adapter, and each binds an Expense to positional SQL parameters. The two suspend writers
 * run those adapters inside a transaction handed to w0_2.H. The two current-month queries read
 * rows through a cursor inside a Callable, which is handed to w0_2.G with a cancellation signal.
 * getAll returns an ExpenseLiveQuery that maps rows itself. Every path that writes or reads
 * creationDate goes through the single converter field, including ExpenseLiveQuery's.
 */
package app.checkout.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import k7.w0_2;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExpenseDaoImpl implements ExpenseDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Shared by both adapters, by both row mappers here and by ExpenseLiveQuery through its dao
     * field, all for the creationDate column.
     */
    public final w0_2 converter = new w0_2();

    public ExpenseDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row that clashes on a unique key instead of
                // failing. nullif turns a bound id of 0 into NULL, so SQLite chooses the id when
                // id is the integer primary key. Any other id is written as given.
                return "INSERT OR REPLACE INTO `expenses` (`amount`,`name`,`creationDate`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object object) {
                final Expense value = (Expense) object;
                statement.bindLong(1, value.getAmount());
                // The Android SQLite API rejects a null string in bindString, so a missing name is
                // bound as SQL NULL instead.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                final Long _tmp;
                // The value converter.B returns for the creation date is bound as a long, or as
                // NULL when B returns null.
                _tmp = converter.B(value.getCreationDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                // Binding 0 here makes nullif yield NULL. For example, Expense(500, "Rent", d, 0)
                // inserts a fresh row, while the same expense with id 7 inserts or replaces row 7.
                statement.bindLong(4, value.getId());
            }
        };
        // The delete adapter is created but not kept.
        new ExpenseDeleteAdapter(database);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE settles a unique-key clash caused by the new values by
                // deleting the clashing row rather than aborting.
                return "UPDATE OR REPLACE `expenses` SET `amount` = ?,`name` = ?,`creationDate` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object object) {
                final Expense value = (Expense) object;
                statement.bindLong(1, value.getAmount());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                final Long _tmp;
                _tmp = converter.B(value.getCreationDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                statement.bindLong(4, value.getId());
                // Parameter 4 sets the id and parameter 5 selects the row by that same id, so this
                // update never changes an id. An Expense whose id matches no row changes nothing.
                statement.bindLong(5, value.getId());
            }
        };
    }

    @Override
    public Object getExpenses(final Continuation<? super List<Expense>> $completion) {
        // creationDate is divided by 1000 before 'unixepoch', so the column is read as
        // milliseconds: 86400000 becomes 86400 seconds before strftime takes its month. A NULL
        // creationDate makes the comparison NULL, so that row is not returned.
        final String _sql = "SELECT * FROM expenses WHERE CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now'))";
        // Zero bind arguments, because the SQL has no placeholders. The statement is released in
        // the finally block below after this single use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(database, _cancellationSignal, new Callable<List<Expense>>() {
            @Override
            public List<Expense> call() throws Exception {
                final Cursor _cursor = w0_2.d0(database, _statement);
                try {
                    final int _cursorIndexOfAmount = w0_2.M(_cursor, "amount");
                    final int _cursorIndexOfName = w0_2.M(_cursor, "name");
                    final int _cursorIndexOfCreationDate = w0_2.M(_cursor, "creationDate");
                    final int _cursorIndexOfId = w0_2.M(_cursor, "id");
                    // Column indexes are found by name once before the loop, so a different column
                    // order in the result needs no change here.
                    final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Expense _item;
                        final int _tmpAmount;
                        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Date _tmpCreationDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
                        }
                        // J receives null when the column is NULL. Whatever it returns, including
                        // null, becomes the Expense's creation date.
                        _tmpCreationDate = converter.J(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item = new Expense(_tmpAmount, _tmpName, _tmpCreationDate, _tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even if mapping throws, so
                    // each getExpenses call acquires and gives back its own statement.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getExpenseCount(final Continuation<? super Integer> $completion) {
        // Returns the SUM of amounts under the same month filter as getExpenses, not a count of
        // rows. SQLite's SUM yields NULL when no row matches.
        final String _sql = "SELECT Sum(amount) FROM expenses WHERE CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now'))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(database, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(database, _statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // This is where SUM's NULL becomes a Java null: amounts 300 and 200 give
                        // 500, while no matching rows give null rather than 0.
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
    public Object updateExpense(final Expense expense, final Continuation<? super Unit> $completion) {
        return w0_2.H(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The write runs inside a transaction that is marked successful and, in finally,
                // ended, so an exception from the adapter leaves no partial write committed.
                database.beginTransaction();
                try {
                    // The row count from handle is not passed on, so the caller gets Unit whether
                    // or not a row matched.
                    updateAdapter.handle(expense);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertExpense(final Expense expense, final Continuation<? super Unit> $completion) {
        return w0_2.H(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Follows the same transaction pattern as updateExpense: the insert is committed
                // only if setTransactionSuccessful is reached.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(expense);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public ExpenseLiveQuery getAll() {
        // Newest first. The query is passed unexecuted to ExpenseLiveQuery with "expenses" as the
        // table name, and this DAO goes along so the live query can use its converter.
        final String _sql = "SELECT * FROM expenses order by creationDate desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ExpenseLiveQuery(ExpenseDaoImpl.this, _statement, this.database, "expenses");
    }
}
