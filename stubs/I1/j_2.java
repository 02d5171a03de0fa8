package I1;

/** Stand-in: the shrunk name of kotlin.Result (the member the code calls). */
public final class j_2 {
    private j_2() {
    }

    /** Result.exceptionOrNull: the exception of a failed result, or null. */
    public static Throwable a(Object result) {
        if (result instanceof i) {
            return ((i) result).exception;
        }
        return null;
    }
}
