package app.checkout.data;

import h1.e0_2;
import h1.x_2;

public final class UpdateOrderPricesStatement extends e0_2 {
    public UpdateOrderPricesStatement(x_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Both prices are overwritten; discount is left unchanged.
        return "UPDATE orders SET purchasingPrice = ?,totalPrice = ? WHERE id = ?";
    }
}
