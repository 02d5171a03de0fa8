package z;

/** Stand-in: the shrunk name of Compose foundation's InlineClassHelperKt (throwIllegalArgumentException). */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
