package numbers;

import kotlin.math.MathKt;

/** Stand-in: a made-up name of kotlin.math.MathKt (roundToInt). */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
