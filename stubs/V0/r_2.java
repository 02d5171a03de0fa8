package V0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.unit.Velocity, a value class over a long (x in
 * the high 32 bits, y in the low 32 bits, as float bits): b is its x.
 */
public final class r_2 {
    private r_2() {
    }

    /** Velocity.x */
    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }
}
