package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvelin.cashier.gen.model.local.models.User;

import h1.h_2;

/**
 * Binds a User to the INSERT OR REPLACE statement; the bind positions must follow the column order
 * in b().
 */
public final class UserInsertAdapter extends h_2 {
  public UserInsertAdapter(final RoomDatabase database) {
    super(database, 1);
  }

  @Override
  public String b() {
    // An id of 0 is stored as NULL so that SQLite assigns a new one
    return "INSERT OR REPLACE INTO `users` (`name`,`totalDebit`,`phone`,`secondPhone`,`location`,`details`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void d(final SupportSQLiteStatement statement, final Object entity) {
    final User value = (User)entity;
    // Each nullable text field is bound as SQL NULL when it is null, and as text otherwise.
    if (value.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.e0(value.getName(), 1);
    }
    statement.bindLong(2, value.getTotalDebit());
    if (value.getPhone() == null) {
      statement.bindNull(3);
    } else {
      statement.e0(value.getPhone(), 3);
    }
    if (value.getSecondPhone() == null) {
      statement.bindNull(4);
    } else {
      statement.e0(value.getSecondPhone(), 4);
    }
    if (value.getLocation() == null) {
      statement.bindNull(5);
    } else {
      statement.e0(value.getLocation(), 5);
    }
    if (value.getDetails() == null) {
      statement.bindNull(6);
    } else {
      statement.e0(value.getDetails(), 6);
    }
    // Position 7 feeds nullif(?, 0), so a User with id 0 gets a fresh id, while any other id
    // replaces the row that has that id.
    statement.bindLong(7, value.getId());
  }
}
