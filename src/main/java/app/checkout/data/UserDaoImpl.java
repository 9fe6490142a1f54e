/*
 * Stores and queries users in a Room database. updateUser and addUser each wrap one adapter call
 * in a transaction, inside a Callable passed to w0_2.H with the caller's continuation. The read
 * methods bind one argument to a query that matches names containing the given text. getUserFlow
 * and getUserFlowById hand a callable plus the "users" table to w0_2.z. findUser and
 * findUserDetails return paging sources over that table.
 */
package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import k7.w0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDaoImpl implements UserDao {
  public final RoomDatabase database;

  public final UserInsertAdapter insertAdapter;

  public final UserUpdateAdapter updateAdapter;

  public UserDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new UserInsertAdapter(database);
    this.updateAdapter = new UserUpdateAdapter(database);
  }

  @Override
  public Object updateUser(final User user, final Continuation<? super Unit> $completion) {
    return w0_2.H(database, new Callable() {
      @Override
      public Unit call() {
        // setTransactionSuccessful runs only after handle returns. If handle throws,
        // endTransaction in finally runs without that mark, so the change is rolled back and the
        // exception propagates.
        database.beginTransaction();
        try {
          updateAdapter.handle(user);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addUser(final User user, final Continuation<? super Unit> $completion) {
    return w0_2.H(database, new Callable() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // INSERT OR REPLACE with all fields of the given user: an id of 0 adds a new row, a known
          // id replaces that row.
          insertAdapter.insert(user);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow getUserFlow(final String name) {
    // The || operator wraps the bound text in percent signs, so "an" matches both "Dana" and
    // "Anne", since SQLite LIKE ignores ASCII case. Results are sorted by name.
    final String _sql = "SELECT id,name,totalDebit from users  WHERE name LIKE '%' || ? || '%' order by name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    return w0_2.z(database, new String[] {"users"}, new UserListCallable(this,_statement));
  }

  @Override
  public UserListMapper findUser(final String name) {
    final String _sql = "SELECT id,name,phone,totalDebit  from users  WHERE name LIKE '%' || ? || '%' order by name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL; '%' || NULL || '%' is NULL, so LIKE matches no row and the
    // pages are empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new UserListMapper(_statement,database,"users");
  }

  @Override
  public UserCursorMapper findUserDetails(final String name) {
    // SELECT * returns every column, which is why UserCursorMapper looks columns up by name.
    final String _sql = "SELECT *  from users  WHERE name LIKE '%' || ? || '%' order by name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new UserCursorMapper(_statement,database,"users");
  }

  @Override
  public Flow getUserFlowById(final int id) {
    // Limit 1 gives at most one row, and an unknown id gives none.
    final String _sql = "SELECT id,name,totalDebit from users  WHERE id=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return w0_2.z(database, new String[] {"users"}, new UserQueryCallable(this,_statement));
  }
}
