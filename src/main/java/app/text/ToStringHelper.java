/*
 * Appends value, then end, and returns the whole text, so the caller's builder is changed too. For
 * example, a builder holding "Id(n=" with 5 and ')' gives "Id(n=5)".
 */
package app.text;

/**
 * Ends a toString: appends the last value and the closing character.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String build(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
