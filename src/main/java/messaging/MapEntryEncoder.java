/*
 * Encodes a Map.Entry by writing its key and then its value to the encoder context. The key goes
 * under MapEntryDescriptors.KEY and the value under MapEntryDescriptors.VALUE. The shared INSTANCE
 * holds no state.
 */
package messaging;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements r8.d_2 {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        r8.e_2 context = (r8.e_2) encoderContext;
        context.a(MapEntryDescriptors.KEY, entry.getKey());
        context.a(MapEntryDescriptors.VALUE, entry.getValue());
    }
}
