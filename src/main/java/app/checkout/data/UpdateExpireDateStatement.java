/*
 * Supplies one reusable UPDATE that writes a product's expireDate by id, taking the new Long value
 * first and the id second.
 */
package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateExpireDateStatement extends SharedSQLiteStatement {
  public UpdateExpireDateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "Update products set  expireDate=? where id=?";
    return _query;
  }
}
