/*
 * Unlike the library class, it has no value-based equals or hashCode.
 */
package J;

/** Stand-in: the shrunk name of androidx.compose.foundation.text.selection.TextSelectionColors. */
public class e0_2 {
    public final long handleColor;
    public final long backgroundColor;

    public e0_2(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
