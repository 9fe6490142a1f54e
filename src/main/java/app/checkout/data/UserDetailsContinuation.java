/*
 * Holds the suspended state of getUserDetails in OrderDao.DefaultImpls. t puts the resumed value
 * in value and sets the top bit of state, so 3 becomes 0x80000003. It then re-enters
 * getUserDetails with null and 0.
 */
package app.checkout.data;

import ka.d_2;
import ma.c_2;
import ma.e_2;

@e_2(c = "com.cyvelin.cashier.gen.model.local.dao.OrderDao$DefaultImpls", f = "OrderDao.kt", l = {103, 104, 105, 106}, m = "getUserDetails")
public final class UserDetailsContinuation extends c_2 {
    public int position;

    public Object value;
    public int state;
    public Integer shopId;
    public Integer userId;
    public Object result;

    public UserDetailsContinuation(d_2<? super UserDetailsContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        value = obj;
        this.state |= Integer.MIN_VALUE;
        return OrderDao.DefaultImpls.getUserDetails(null, 0, this);
    }
}
