package F;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.text.KeyboardOptions (made with the
 * keyboard type; mask marks the defaulted options).
 */
public class c0_2 {
    public final int keyboardType;

    /**
     * Only keyboardType is kept, and mask is ignored; the library's KeyboardOptions also holds
     * capitalization, autoCorrect and imeAction, which are dropped here.
     */
    public c0_2(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
