package V0;

/** Stand-in: the shrunk name of androidx.compose.ui.unit.Dp, a value class over a float (e). */
public final class g_2 {
    public final float e;

    public g_2(float value) {
        this.e = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Float.compare(((g_2) other).e, e) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(e);
    }

    @Override
    public String toString() {
        // NaN prints as NaN.dp here, where Compose prints Dp.Unspecified.
        return e + ".dp";
    }
}
