/*
 * b_2 passes only completion to g_2; on its first t call it hands itself to s.r, and on the second
 * it returns the result given.
 */
package la

import ma.g_2
import qa.l_2

class b_2(
    completion: fb.a_2<Any?>?,
    /** Holds the suspend function instance. */
    val s: l_2<ka.d_2<Any?>, Any?>
) : g_2(completion) {

    /**
     * Moves from 0 to 1 to 2; from 2 on, t throws IllegalStateException.
     */
    var r = 0

    public override fun t(result: Any?): Any? {
        when (r) {
            0 -> {
                r = 1

                n5.b_2.p(result)

                return s.r(this)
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
