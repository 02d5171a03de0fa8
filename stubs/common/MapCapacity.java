package common;

import kotlin.collections.MapsKt;

/** Stand-in: a made-up name of kotlin.collections.MapsKt (mapCapacity). */
public final class MapCapacity {
    private MapCapacity() {
    }

    /** mapCapacity(expectedSize) */
    public static int of(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
