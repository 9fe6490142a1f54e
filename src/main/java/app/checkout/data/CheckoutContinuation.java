/*
 * Holds the suspended state of checkout in OrderDao.DefaultImpls between its suspension points.
 * When resumed, t stores the delivered value in result and calls checkout again, passing only this
 * object.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.misc.CheckoutOptions;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import java.util.Iterator;
import java.util.List;

import ka.d_2;
import ma.c_2;
import ma.e_2;

@e_2(c = "com.cyvelin.cashier.gen.model.local.dao.OrderDao$DefaultImpls", f = "OrderDao.kt", l = {131, 142, 154}, m = "checkout")
public final class CheckoutContinuation extends c_2 {
    public OrderDao dao;
    public Iterator iterator;
    public long total;
    public OrderItem item;

    public int label;
    public ra.n_2 scope;
    public List items;
    public Object result;
    public CheckoutOptions options;

    public CheckoutContinuation(d_2<? super CheckoutContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        result = obj;
        // The top bit is set and the lower bits are kept, so label 2 becomes 0x80000002. checkout
        // is called with null for its other arguments, so its inputs must come from these fields.
        this.label |= Integer.MIN_VALUE;
        return OrderDao.DefaultImpls.checkout(null, null, null, this);
    }
}
