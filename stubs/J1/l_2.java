package J1;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stand-in: the shrunk name of kotlin.collections.ArraysKt (the members the code calls). */
public final class l_2 {
    private l_2() {
    }

    /** ByteArray.joinToString(separator = "", transform = transform) */
    public static String e0(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
