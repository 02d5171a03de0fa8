package i2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Stand-in: the shrunk name of kotlinx.coroutines.channels.ChannelKt: a is
 * Channel(capacity, onBufferOverflow) with its default mask (bit 2: onBufferOverflow left out;
 * otherwise it comes as ordinal + 1, R8's form of an enum).
 */
public final class i {

    private i() {
    }

    public static b_2 a(int capacity, int onBufferOverflow, int mask) {
        BufferOverflow overflow = (mask & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow - 1];
        return new b_2(ChannelKt.Channel(capacity, overflow, null));
    }
}
