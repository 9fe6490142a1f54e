/*
 * Integer state kept in a one-slot buffer that drops the oldest value. Under the object lock, x
 * reads the newest slot and stores that value plus amount.
 */
package cb;

import bb.f0_2;
import bb.n0_2;

import ra.i_2;

public final class y_2 extends f0_2<Integer> implements n0_2<Integer> {

    public y_2(int initialValue) {
        super(1, Integer.MAX_VALUE, ab.f.DROP_OLDEST);
        this.i(initialValue);
    }

    public final void x(int amount) {
        synchronized (this) {
            Object _items = this.x;
            i_2.c(_items);
            long _oldIndex = y + (int) (q() + A - y) - 1L;
            // Masking with length minus one wraps the index into the array.
            int index = (((int) _oldIndex) & ((((Object[]) _items).length) - 1));
            int value = (((Number) ((Object[]) _items)[index]).intValue()) + amount;
            this.i(value);
        }
    }
}
