package state;

/** Stand-in: SnapshotStateKt under a made-up name (the member the code calls); P.b_2 carries it. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static P.g0_2 mutableStateOf(Object value) {
        return P.b_2.p(value);
    }
}
