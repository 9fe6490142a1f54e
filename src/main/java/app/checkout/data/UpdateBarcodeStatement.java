/*
 * Supplies one reusable UPDATE that writes a product's barcode by id; the barcode binds at index 1
 * and the id at 2.
 */
package app.checkout.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBarcodeStatement extends SharedSQLiteStatement {
  public UpdateBarcodeStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE products SET barcode =?  WHERE id = ?";
    return _query;
  }
}
