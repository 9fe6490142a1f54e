/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package messaging;

import java.util.logging.Logger;

public final class EncoderLogger {
    public static final Logger LOGGER = Logger.getLogger(EncoderLogger.class.getName());
}
