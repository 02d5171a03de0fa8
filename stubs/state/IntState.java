package state;

/** Stand-in: androidx.compose.runtime.MutableIntState under a made-up name; it extends P.d0_2, which carries it. */
public class IntState extends P.d0_2 {
    public IntState(int value) {
        super(value);
    }
}
