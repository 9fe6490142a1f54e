/*
 * Writes field a of an f9.b_2 value under a descriptor named "messagingClientEvent". The
 * descriptor's properties hold a Protobuf annotation with tag 1 and DEFAULT integer encoding.
 */
package messaging;

import androidx.navigation.v_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements r8.d_2 {
    public static final r8.c_2 DESCRIPTOR;
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufAnnotation(1, encoding);
        HashMap map = new HashMap<>();
        // The key is annotationType(), which is Protobuf.class, so a lookup by that class finds
        // this tag-1 annotation.
        map.put(annotation.annotationType(), annotation);
        DESCRIPTOR = new r8.c_2("messagingClientEvent", v_2.b(map));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        f9.b_2 extension = (f9.b_2) value;
        ((r8.e_2) encoderContext).a(DESCRIPTOR, extension.a);
    }
}
