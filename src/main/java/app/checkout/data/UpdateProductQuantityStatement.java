/*
 * Subtracts the first placeholder from the stored quantity of the product whose id is the second
 * placeholder. For example, 10 minus 3 stores 7.
 */
package app.checkout.data;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateProductQuantityStatement extends SharedSQLiteStatement {
    public UpdateProductQuantityStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE products SET quantity = quantity -?  WHERE id = ?";
    }
}
