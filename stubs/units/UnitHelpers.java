package units;

/** Stand-in: Compose's Int.sp and Modifier.border (V0.a_2.J, V0.a_2.m) under the made-up name units.UnitHelpers. */
public final class UnitHelpers {
    private UnitHelpers() {
    }

    /** Int.sp */
    public static long sp(int value) {
        return V0.a_2.J(value);
    }

    /** Modifier.border(width, color, shape) */
    public static b0.p_2.Element border(b0.p_2 modifier, float width, long color, B1.f_2 shape) {
        return V0.a_2.m(modifier, width, color, shape);
    }
}
