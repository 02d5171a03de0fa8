package app.graphics;

/**
 * Stand-in: androidx.compose.ui.graphics.Color (boxed) under the made-up name
 * app.graphics.PackedColor: a class in i0.p_2's chain; value is the packed colour.
 */
public class PackedColor {
    public final long value;

    protected PackedColor(long value) {
        this.value = value;
    }
}
