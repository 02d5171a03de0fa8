package checks;

/** Stand-in: a made-up name of Compose's throwIllegalArgumentException (requirePrecondition failed). */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
