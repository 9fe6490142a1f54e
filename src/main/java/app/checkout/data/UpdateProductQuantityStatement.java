package app.checkout.data;

import h1.e0_2;
import h1.x_2;

public final class UpdateProductQuantityStatement extends e0_2 {
    public UpdateProductQuantityStatement(x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Subtracts the first parameter from stock with no lower bound.
        return "UPDATE products SET quantity = quantity -?  WHERE id = ?";
    }
}
