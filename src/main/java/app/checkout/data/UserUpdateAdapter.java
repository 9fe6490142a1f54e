package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvelin.cashier.gen.model.local.models.User;

import h1.h_2;

/**
 * Binds a User to an UPDATE that rewrites every column of the row with the same id.
 */
public final class UserUpdateAdapter extends h_2 {
  public UserUpdateAdapter(final RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public String b() {
    // OR REPLACE makes a constraint conflict during the update delete the conflicting row instead
    // of failing the statement.
    return "UPDATE OR REPLACE `users` SET `name` = ?,`totalDebit` = ?,`phone` = ?,`secondPhone` = ?,`location` = ?,`details` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public void d(final SupportSQLiteStatement statement, final Object entity) {
    final User value = (User)entity;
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
    // The same id fills both the SET at position 7 and the WHERE at position 8, so the update
    // never changes a row's id.
    statement.bindLong(7, value.getId());
    statement.bindLong(8, value.getId());
  }
}
