/*
 * Sets DEFAULT_TAG to 0 and builds an EncoderSetup once, when this class is first initialised.
 */
package messaging;

public final class EncoderConstants {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
        new EncoderSetup();
    }
}
