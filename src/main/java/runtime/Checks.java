/*
 * Static forwarders: each method passes its arguments unchanged to n5.b_2, so callers that use
 * these names reach those checks.
 */
package runtime;

/**
 * The checks of n5.b_2 under the names some Hilt bases and coroutines call them by.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        n5.b_2.f(expression, errorMessage, args);
    }

    public static void throwOnFailure(Object result) {
        n5.b_2.p(result);
    }
}
