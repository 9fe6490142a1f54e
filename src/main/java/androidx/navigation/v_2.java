/*
 * Appends the class's binary name and then the suffix to whatever the builder already holds, and
 * returns the whole text. The builder is left changed, so reusing it would keep this text.
 */
package androidx.navigation;

/**
 * Builds the message that names an argument class: the class name, then the given text.
 */
public final class v_2 {

    private v_2() {
    }

    public static String a(Class<?> type, StringBuilder builder, String suffix) {
        return builder.append(type.getName()).append(suffix).toString();
    }
}
