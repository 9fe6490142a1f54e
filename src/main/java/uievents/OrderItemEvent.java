/*
 * Two event kinds that each carry an OrderItem: a delete click and an edit click. Each compares
 * and hashes by its order item only, so a delete and an edit for the same item are never equal,
 * while two deletes for equal items are.
 */
package uievents;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderItemEvent  {

    public static final class DeleteClicked extends OrderItemEvent {
        public final OrderItem orderItem;

        public DeleteClicked(OrderItem orderItem) {
            // The item is stored as given; null is allowed here but breaks hashCode.
            this.orderItem = orderItem;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("DeleteClicked(orderItem=");
            // A null orderItem is appended as the text null.
            builder.append(this.orderItem);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Delegates to the order item so that equal events hash alike; a null item throws
            // here.
            return this.orderItem.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DeleteClicked) {
                    DeleteClicked that = (DeleteClicked)other;
                    // Null-safe comparison of the single field after the type check, so an
                    // EditClicked for the same item returns false.
                    if ((Intrinsics.areEqual(this.orderItem, that.orderItem))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class EditClicked extends OrderItemEvent {
        public final OrderItem orderItem;

        public EditClicked(OrderItem orderItem) {
            this.orderItem = orderItem;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("EditClicked(orderItem=");
            // The label matches the class name, EditClicked.
            builder.append(this.orderItem);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Same contract as DeleteClicked: the hash is the item's hash, and a null item throws.
            return this.orderItem.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EditClicked) {
                    EditClicked that = (EditClicked)other;
                    // Equal only to another EditClicked holding an equal order item.
                    if ((Intrinsics.areEqual(this.orderItem, that.orderItem))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
