/*
 * Folding step over context elements. Each call takes a running count and one element, then looks
 * up the element with the same key in r's u. It returns the count plus one when the two match, and
 * Integer.MIN_VALUE when a non-job element differs. For the job key it first climbs parent handles
 * from the element's job and throws IllegalStateException unless it reaches the looked-up job.
 */
package cb;

import ya.b1_2;

public final class v_2 extends ra.j_2 implements qa.p_2 {
    public final t_2<?> r;

    @Override
    public final Object q(Object count, Object element) {
        int intValue = ((Number) count).intValue();
        ka.f.b_2 element2 = (ka.f.b_2) element;
        ka.f.c_2 key = element2.getKey();
        t_2<?> scope2 = this.r;
        ka.f.b_2 element3 = scope2.u.e(key);
        int jobMarker = b1_2.p; // unused
        b1_2.b_2 key2 = b1_2.b_2.q;

        if (key == key2) {
            b1_2 job = (b1_2) element3;
            b1_2 job2 = (b1_2) element2;
            // Walk up through scope coroutines until the collecting job or another kind of job is reached
            if (job2 != null) {
                // Only db.r_2 jobs are climbed. Any other job stops the walk, so the check below
                // fails unless that stop is the expected job.
                while (job2 != job) {
                    if (job2 instanceof db.r_2) {
                        ya.m_2 parentHandle = ((db.r_2) job2).R();
                        job2 = parentHandle != null ? parentHandle.getParent() : null;
                    } else {
                        break;
                    }
                }
            }
            if (job2 != job) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // Two null jobs also match, but they add nothing to the count.
            intValue = job != null ? intValue + 1 : intValue;
        } else {
            // Example: a count of 2 with a matching element gives 3, and with a differing one
            // gives Integer.MIN_VALUE.
            intValue = element2 != element3 ? Integer.MIN_VALUE : intValue + 1;
        }
        return Integer.valueOf(intValue);
    }

    public v_2(t_2<?> collector) {
        super(2);
        r = collector;
    }
}
