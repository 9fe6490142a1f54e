/*
 * Gives a_2.f a second public name: start hands its text straight to f and returns the new
 * StringBuilder that f makes, with nothing added.
 */
package android.support.v4.media;

/**
 * The string builder start of a_2 under the name some argument classes call it by.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static StringBuilder start(String start) {
        return a_2.f(start);
    }
}
