/*
 * A null start throws NullPointerException, because StringBuilder's String constructor reads the
 * text's length; each call returns a fresh builder that the caller owns.
 */
package android.support.v4.media;

/**
 * Starts a string builder with the given text; the toString methods and messages build on it.
 */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder f(String start) {
        return new StringBuilder(start);
    }
}
