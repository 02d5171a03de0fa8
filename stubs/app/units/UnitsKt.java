package app.units;

/** Stand-in: a made-up name that the code gives to Compose's Int.sp (androidx.compose.ui.unit). */
public final class UnitsKt {
    private UnitsKt() {
    }

    /** Int.sp; V0.a_2 carries it. */
    public static long sp(int value) {
        return V0.a_2.J(value);
    }
}
