package runtime;

/** Stand-in: androidx.compose.runtime.MutableIntState under a made-up name (mutableIntStateOf); it extends P.d0_2. */
public class IntCell extends P.d0_2 {
    public IntCell(int value) {
        super(value);
    }
}
