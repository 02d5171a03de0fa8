package i2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Stand-in: the shrunk name of kotlinx.coroutines.channels.Channel (the members the code calls):
 * m is trySend, l is close, and iterator() serves `for (x in channel)` in Kotlin. It hands on to a
 * real channel.
 */
public final class b_2 {
    private final Channel<Object> channel;

    public b_2(Channel<Object> channel) {
        this.channel = channel;
    }

    /**
     * trySend: puts the element in without suspending and answers whether it went in. Java cannot
     * name the mangled trySend, so this goes through offer, which is trySend except that it throws
     * where trySend answers "closed".
     */
    @SuppressWarnings("deprecation")
    public Object m(Object element) {
        try {
            // Answers a Boolean, where trySend answers a ChannelResult that tells a failed send
            // from a closed channel.
            return channel.offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }

    /** close. */
    public boolean l(Throwable cause) {
        return channel.close(cause);
    }

    public ChannelIterator<Object> iterator() {
        return channel.iterator();
    }
}
