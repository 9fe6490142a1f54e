/*
 * Base type for messaging extensions. Its static ENCODER_CONFIG maps MessagingExtension, f9.b_2
 * and f9.a_2 to their encoders, with FallbackEncoder as the fallback.
 */
package messaging;

import java.util.HashMap;

public abstract class MessagingExtension {
    public static final f1.a_2 ENCODER_CONFIG;

    static {
        HashMap encoders = new HashMap<>();
        HashMap secondaryEncoders = new HashMap<>();
        FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;
        // Each put is followed by removing the same class from secondaryEncoders, so no class ends
        // up in both maps. Both maps are copied before being handed to f1.a_2.
        encoders.put(MessagingExtension.class, MessagingClientEventExtensionEncoder.INSTANCE);
        secondaryEncoders.remove(MessagingExtension.class);
        encoders.put(f9.b_2.class, MessagingClientEventEncoder.INSTANCE);
        secondaryEncoders.remove(f9.b_2.class);
        encoders.put(f9.a_2.class, ClientEventEncoder.INSTANCE);
        secondaryEncoders.remove(f9.a_2.class);
        ENCODER_CONFIG = new f1.a_2(new HashMap<>(encoders), new HashMap<>(secondaryEncoders), fallbackEncoder);
    }

    public abstract f9.b_2 getMessagingClientEvent();
}
