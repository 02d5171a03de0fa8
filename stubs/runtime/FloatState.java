package runtime;

/** Stand-in: androidx.compose.runtime.MutableFloatState under a made-up name; it extends P.c0_2, which carries it. */
public class FloatState extends P.c0_2 {
    public FloatState(float value) {
        super(value);
    }
}
