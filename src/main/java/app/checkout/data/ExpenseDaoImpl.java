package app.checkout.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cyvelin.cashier.gen.model.local.models.Expense;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ga.k_2;
import h1.c0_2;
import h1.h_2;
import h1.x_2;
import k7.w0_2;
import ka.d_2;
import n1.e_2;

public final class ExpenseDaoImpl implements ExpenseDao {

    public final x_2 database;
    public final h_2 insertionAdapter;
    public final h_2 updateAdapter;

    public final w0_2 converter = new w0_2();

    public ExpenseDaoImpl(final x_2 database) {
        this.database = database;
        this.insertionAdapter = new h_2(database, 1) {
            @Override
            public String b() {
                // The id is bound through nullif, so an Expense with id 0 is inserted with a null
                // key and gets a fresh one from the table; any other id replaces the row with that
                // id.
                return "INSERT OR REPLACE INTO `expenses` (`amount`,`name`,`creationDate`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void d(final e_2 statement, final Object object) {
                final Expense value = (Expense) object;
                // Placeholders are 1-based and must follow the column order in the SQL above:
                // amount, name, creationDate, id.
                statement.S(1, value.getAmount());
                if (value.getName() == null) {
                    statement.x(2);
                } else {
                    statement.e0(value.getName(), 2);
                }
                final Long _tmp;
                // A null creation date is stored as SQL NULL rather than a number.
                _tmp = converter.B(value.getCreationDate());
                if (_tmp == null) {
                    statement.x(3);
                } else {
                    statement.S(3, _tmp);
                }
                statement.S(4, value.getId());
            }
        };
        // The delete adapter is created but not kept.
        new ExpenseDeleteAdapter(database);
        this.updateAdapter = new h_2(database, 0) {
            @Override
            public String b() {
                // The id is bound twice: once as the new value and once in the WHERE clause, so
                // the row keeps its own id.
                return "UPDATE OR REPLACE `expenses` SET `amount` = ?,`name` = ?,`creationDate` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void d(final e_2 statement, final Object object) {
                final Expense value = (Expense) object;
                statement.S(1, value.getAmount());
                if (value.getName() == null) {
                    statement.x(2);
                } else {
                    statement.e0(value.getName(), 2);
                }
                final Long _tmp;
                _tmp = converter.B(value.getCreationDate());
                if (_tmp == null) {
                    statement.x(3);
                } else {
                    statement.S(3, _tmp);
                }
                statement.S(4, value.getId());
                // Index 5 feeds the WHERE clause; an Expense whose id matches no row changes
                // nothing.
                statement.S(5, value.getId());
            }
        };
    }

    @Override
    public Object getExpenses(final d_2<? super List<Expense>> $completion) {
        // Matches only the month number of creationDate, which is stored in milliseconds (hence
        // the division by 1000), against the current month, so the same month of every year is
        // included.
        final String _sql = "SELECT * FROM expenses WHERE CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now'))";
        final c0_2 _statement = c0_2.a_2.a(_sql, 0);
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
                    // The cursor's row count sizes the list up front; an empty table gives an
                    // empty list, never null.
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
                        // A null creationDate column reaches the converter as null.
                        _tmpCreationDate = converter.J(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item = new Expense(_tmpAmount, _tmpName, _tmpCreationDate, _tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object getExpenseCount(final d_2<? super Integer> $completion) {
        // Sums the same current-month rows as getExpenses; SUM over no rows yields NULL, so this
        // returns null rather than 0 when the month has no expenses.
        final String _sql = "SELECT Sum(amount) FROM expenses WHERE CAST(strftime('%m', datetime(creationDate/1000, 'unixepoch')) AS int) = strftime('%m',date('now'))";
        final c0_2 _statement = c0_2.a_2.a(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w0_2.G(database, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = w0_2.d0(database, _statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // getInt truncates a sum that exceeds the int range.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateExpense(final Expense expense, final d_2<? super k_2> $completion) {
        return w0_2.H(database, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                // The write runs inside a transaction; p marks it successful, and l in finally
                // ends it, so an exception from the adapter leaves no partial write committed.
                database.c();
                try {
                    updateAdapter.e(expense);
                    database.p();
                    return k_2.a;
                } finally {
                    database.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertExpense(final Expense expense, final d_2<? super k_2> $completion) {
        return w0_2.H(database, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                database.c();
                try {
                    insertionAdapter.f(expense);
                    database.p();
                    return k_2.a;
                } finally {
                    database.l();
                }
            }
        }, $completion);
    }

    @Override
    public ExpenseLiveQuery getAll() {
        // Newest expenses first; this query is handed to a live query that watches the expenses
        // table.
        final String _sql = "SELECT * FROM expenses order by creationDate desc";
        final c0_2 _statement = c0_2.a_2.a(_sql, 0);
        // The table name passed here is the one whose changes trigger a reload.
        return new ExpenseLiveQuery(ExpenseDaoImpl.this, _statement, this.database, "expenses");
    }
}
