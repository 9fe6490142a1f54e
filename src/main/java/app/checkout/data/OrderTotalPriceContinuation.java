/*
 * Holds the suspended state of updateOrderTotalPrice in OrderDao.DefaultImpls. t stores the
 * resumed value in result and re-enters that function with null for its other arguments, so those
 * must come from these fields.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import ka.d_2;
import ma.c_2;
import ma.e_2;

@e_2(c = "com.cyvelin.cashier.gen.model.local.dao.OrderDao$DefaultImpls", f = "OrderDao.kt", l = 81, m = "updateOrderTotalPrice")
public final class OrderTotalPriceContinuation extends c_2 {
    public int label;
    public OrderDao dao;
    public Object result;
    public OrderItem orderItem;

    public OrderTotalPriceContinuation(d_2<? super OrderTotalPriceContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The top bit is set and the lower bits are kept: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return OrderDao.DefaultImpls.updateOrderTotalPrice(null, null, this);
    }
}
