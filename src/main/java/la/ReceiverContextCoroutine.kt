/*
 * e_2 passes completion and context to ma.c_2; its first t call hands v and itself to u.q and
 * returns that value, and the second returns the result it is given.
 */
package la

import qa.p_2

class e_2(
    completion: ka.d_2<Any?>,
    context: ka.f?,
    /** Holds the suspend function instance. */
    val u: p_2<Any?, ka.d_2<Any?>, Any?>,
    val v: Any?
) : ma.c_2(completion, context) {

    /**
     * Step counter that goes 0, then 1, then 2; at 2 any further call to t throws.
     */
    var t = 0

    public override fun t(result: Any?): Any? {

        when (t) {

            0 -> {
                t = 1

                n5.b_2.p(result)

                return u.q(v, this)
            }

            1 -> {
                t = 2

                n5.b_2.p(result)

                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
