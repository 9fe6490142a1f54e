package app.checkout.data;

import qa.l_2;

/**
 * Returns pending minus paid from the DAO and ignores its argument, so overpayment gives a
 * negative number.
 */
public final class SizeDifferenceFunction implements l_2 {
    public final DebitDaoImpl source;

    public SizeDifferenceFunction(DebitDaoImpl debitDaoImpl) {
        this.source = debitDaoImpl;
    }

    @Override
    public final Object r(Object obj) {
        int pendingTotal = this.source.getPendingTotal() - this.source.getPaidTotal();
        return new Integer(pendingTotal);
    }
}
