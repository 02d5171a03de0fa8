package values;

/** Stand-in: Compose's Int.sp under the made-up name values.ValueUtils. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** Int.sp */
    public static long sp(int value) {
        return V0.a_2.J(value);
    }
}
