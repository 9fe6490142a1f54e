/*
 * A one-argument function that, given a LocalOrderState, sets its status from the payload's
 * "status" string through Status.fromValue and returns Unit.
 */
package com.cyvelin.cashier.gen.common;

import com.cyvelin.cashier.gen.model.local.enums.Status;

import kotlin.Unit;

import app.localuser.LocalOrderState;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StatusUpdater extends Lambda implements Function1 {
    public final JSONObject payload;


    @Override
    public final Object invoke(Object o) {
        try {
            LocalOrderState localOrderState = (LocalOrderState) o;
            Status.StatusCompanion statusCompanion = Status.Companion;
            // A null payload hands null to fromValue, while a payload without "status" makes
            // getString throw JSONException.
            String statusString = payload != null ? payload.getString("status") : null;
            statusCompanion.getClass();
            localOrderState.status = Status.StatusCompanion.fromValue(statusString);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // sneakyThrow raises the JSONException itself, unchecked and unwrapped; the throw here
            // only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    public StatusUpdater(JSONObject payload) {
        // Arity 1 matches Function1.
        super(1);
        this.payload = payload;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
