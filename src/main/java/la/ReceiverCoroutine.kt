/*
 * d_2 passes only completion to g_2; its first t call hands t and itself to s.q and returns that
 * value, and the second returns the result given.
 */
package la

import ma.g_2
import qa.p_2

class d_2(
    val t: Any?,
    completion: ka.d_2<Any?>,
    /** Holds the suspend function instance. */
    val s: p_2<Any?, ka.d_2<Any?>, Any?>
) : g_2(completion) {

    /**
     * Counts finished steps; after two, t throws.
     */
    var r = 0

    public override fun t(result: Any?): Any? {
        when (r) {
            0 -> {
                r = 1

                n5.b_2.p(result)

                return s.q(t, this)
            }

            1 -> {
                r = 2

                n5.b_2.p(result)

                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
