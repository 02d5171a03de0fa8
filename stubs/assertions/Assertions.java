package assertions;

/** Stand-in: a made-up name of Compose's throwIllegalStateException (checkPrecondition failed). */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
