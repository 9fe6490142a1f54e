package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvelin.cashier.gen.model.local.models.User;

import androidx.room.EntityInsertionAdapter;

/**
 * Binds a User to the INSERT OR REPLACE statement; the bind positions must follow the column order
 * in createQuery().
 */
public final class UserInsertAdapter extends EntityInsertionAdapter {
  public UserInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // An id of 0 is stored as NULL so that SQLite assigns a new one
    return "INSERT OR REPLACE INTO `users` (`name`,`totalDebit`,`phone`,`secondPhone`,`location`,`details`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object entity) {
    final User value = (User)entity;
    // Each nullable text field is bound as SQL NULL when it is null, and as text otherwise.
    if (value.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getName());
    }
    statement.bindLong(2, value.getTotalDebit());
    if (value.getPhone() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getPhone());
    }
    if (value.getSecondPhone() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getSecondPhone());
    }
    if (value.getLocation() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getLocation());
    }
    if (value.getDetails() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getDetails());
    }
    // Position 7 feeds nullif(?, 0), so a User with id 0 gets a fresh id, while any other id
    // replaces the row that has that id.
    statement.bindLong(7, value.getId());
  }
}
