/*
 * Encodes a MessagingExtension by writing its getMessagingClientEvent() result under a descriptor
 * named "messagingClientEventExtension". That descriptor is built by r8.c_2.a from the name alone.
 */
package messaging;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements r8.d_2 {
    public static final r8.c_2 DESCRIPTOR = r8.c_2.a("messagingClientEventExtension");
    public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        MessagingExtension messagingExtension = (MessagingExtension) value;
        ((r8.e_2) encoderContext).a(DESCRIPTOR, messagingExtension.getMessagingClientEvent());
    }
}
