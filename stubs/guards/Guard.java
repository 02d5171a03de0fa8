package guards;

/** Stand-in: a made-up name of Compose's throwIllegalArgumentException (requirePrecondition failed). */
public final class Guard {
    private Guard() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
