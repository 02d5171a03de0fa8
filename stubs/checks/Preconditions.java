package checks;

/**
 * Stand-in: a made-up name of Compose's precondition helpers (throwIllegalArgumentException and
 * requirePrecondition's failure path).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** requirePrecondition failed: the argument check did not hold. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
