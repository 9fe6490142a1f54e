/*
 * Holds the one required navigation argument of the order details screen, an Order, and rebuilds
 * it from a Bundle in fromBundle. The order's id is copied into orderId when the object is built,
 * while equality, hash code and the text form use the order alone.
 */
package orders.hilt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyvelin.cashier.gen.model.local.models.Order;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsFragmentArgs implements NavArgs {
  public final Order order;
  /** The id of that order, which the item list reloads it by. */
  public final int orderId;

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OrderDetailsFragmentArgs)) {
      return false;
    }
    return Intrinsics.areEqual(this.order, ((OrderDetailsFragmentArgs) obj).order);
  }

  public int hashCode() {
    return this.order.hashCode();
  }

  public String toString() {
    return "OrderDetailsFragmentArgs(order=" + this.order + ')';
  }

  public OrderDetailsFragmentArgs(Order order2) {
    this.order = order2;
    // The id is read once here, so orderId keeps the id the order had when the arguments were
    // built; a null order fails at this call.
    this.orderId = order2.getId();
  }

  public final Order getOrder() {
    return this.order;
  }

  public static final OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The bundle's class loader is set to this class's loader before reading, so the Order value
    // can be unmarshalled with the app's classes.
    bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("order")) {
      Order order2 = null;
      if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
        order2 = (Order) bundle.get("order");
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (order2 != null) {
        return new OrderDetailsFragmentArgs(order2);
      }
      throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
  }
}
