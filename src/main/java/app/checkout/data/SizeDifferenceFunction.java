/*
 * A Function1 that ignores its argument and returns the source's pending total minus its paid
 * total, boxed as an Integer; 120 pending and 45 paid give 75.
 */
package app.checkout.data;

import kotlin.jvm.functions.Function1;

public final class SizeDifferenceFunction implements Function1 {
    public final DebitDaoImpl source;

    public SizeDifferenceFunction(DebitDaoImpl debitDaoImpl) {
        this.source = debitDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int pendingTotal = this.source.getPendingTotal() - this.source.getPaidTotal();
        return new Integer(pendingTotal);
    }
}
