/*
 * Supplies one reusable UPDATE that sets a product's isDeleted flag by id; callers bind the flag
 * first, then the id.
 */
package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetDeletedStatement extends SharedSQLiteStatement {
  public SetDeletedStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE products SET isDeleted =?  WHERE id = ?";
    return _query;
  }
}
