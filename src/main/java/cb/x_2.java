/*
 * Wraps a continuation to report a replacement context from c. It passes results unchanged to the
 * delegate through n, and k exposes the delegate only when it is an ma.d_2.
 */
package cb;

public final class x_2<T> implements ka.d_2<T>, ma.d_2 {

    public final ka.d_2<T> q;
    public final ka.f r;

    public x_2(ka.d_2<? super T> delegate, ka.f context) {
        this.q = (ka.d_2<T>) delegate;
        this.r = context;
    }

    @Override
    public final ka.f c() {
        return r;
    }

    @Override
    public final ma.d_2 k() {
        return q instanceof ma.d_2 ? (ma.d_2) q : null;
    }

    @Override
    public final void n(Object result) {
        q.n(result);
    }
}
