/*
 * Two overloads, one for int and one for long, append the value and then the end character and
 * return the finished string. For example, "Item(id=" with 7 and ')' gives "Item(id=7)".
 */
package text;

/**
 * Ends a toString: appends the last value and the closing character.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String build(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}
