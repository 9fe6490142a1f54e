/*
 * A plain JVM test of Status.Companion.fromValue: a known name maps to its constant, while an
 * unknown name such as LIFETIME, or null, gives Status.NONE.
 */
package com.cyvelin.cashier.gen;

import static org.junit.Assert.assertEquals;

import com.cyvelin.cashier.gen.model.local.enums.Status;
import org.junit.Test;

/** The status that a push message or the backend names is mapped to the app's Status. */
public class SubscriptionStatusTest {

    @Test
    public void pushStatusValueMapsToStatusAndUnknownFallsBackToNone() {
        assertEquals(Status.ACTIVE_PRO, Status.Companion.fromValue("ACTIVE_PRO"));
        assertEquals(Status.NONE, Status.Companion.fromValue("LIFETIME"));
        assertEquals(Status.NONE, Status.Companion.fromValue(null));
    }
}
