/*
 * c_2 passes completion and context to ma.c_2; its first t call hands only itself to u.r, and the
 * second returns the result given.
 */
package la

import qa.l_2

class c_2(
    completion: fb.a_2<Any?>?,
    context: ka.f?,
    /** Holds the suspend function instance. */
    val u: l_2<ka.d_2<Any?>, Any?>
) : ma.c_2(completion, context) {

    /**
     * Step counter: 0 and 1 select a step, then 2 makes t throw.
     */
    var t = 0

    public override fun t(result: Any?): Any? {

        when (t) {

            0 -> {
                t = 1

                n5.b_2.p(result)

                return u.r(
                    this
                )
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
