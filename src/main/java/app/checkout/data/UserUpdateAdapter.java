/*
 * Writes every field of a User to the existing row that has its id. updateUser calls it inside a
 * transaction.
 */
package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvelin.cashier.gen.model.local.models.User;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class UserUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public UserUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // If no row has the given id, nothing changes. OR REPLACE makes SQLite delete any other row
    // whose unique value the new values would clash with, rather than failing the update.
    return "UPDATE OR REPLACE `users` SET `name` = ?,`totalDebit` = ?,`phone` = ?,`secondPhone` = ?,`location` = ?,`details` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object entity) {
    final User value = (User)entity;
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
    // The id is bound twice. Position 7 sets the id column and position 8 picks the row in WHERE,
    // so the row keeps its id. For example, a User with id 5 runs SET … id = 5 WHERE id = 5.
    statement.bindLong(7, value.getId());
    statement.bindLong(8, value.getId());
  }
}
