/*
 * Adapts an ab.w_2 to bb.e_2: b hands each value to q.q and returns either the suspension marker
 * or ga.k_2.a.
 */
package cb;

public final class w_2<T> implements bb.e_2<T> {
    public final ab.w_2<T> q;

    public w_2(ab.w_2<? super T> target) {
        this.q = (ab.w_2<T>) target;
    }

    @Override
    public final Object b(T t, ka.d_2<? super ga.k_2> continuation) {
        Object result = q.q(t, continuation);
        return result == la.a_2.COROUTINE_SUSPENDED ? result : ga.k_2.a;
    }
}
