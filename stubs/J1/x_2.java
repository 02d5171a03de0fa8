package J1;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in: the shrunk name of kotlin.collections.MapsKt (the members the code calls). */
public final class x_2 {
    private x_2() {
    }

    /** mapOf(vararg pairs) */
    public static Map j0(I1.g_2... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].e, pairs[i].f);
        }
        return MapsKt.mapOf(kotlinPairs);
    }
}
