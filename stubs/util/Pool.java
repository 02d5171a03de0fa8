package util;

/**
 * Stand-in: androidx.core.util.Pools.SimplePool under the made-up name util.Pool (the merged code
 * only makes one with its size and keeps it).
 */
public class Pool {
    public final int maxPoolSize;

    /**
     * No size check here: SimplePool throws IllegalArgumentException when maxPoolSize is 0 or
     * less, while this keeps any value.
     */
    public Pool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }
}
