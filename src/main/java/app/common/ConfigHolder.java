/*
 * Holds a single static BroadcastChannel, built once when the class loads; every caller that sends
 * to or subscribes on config shares that same channel.
 */
package app.common;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;
import kotlinx.coroutines.channels.Channel;

public final class ConfigHolder {
    public static final BroadcastChannel config;

    static {
        // buffered with the library's default channel capacity
        int capacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
        config = BroadcastChannelKt.BroadcastChannel(capacity);
    }
}
