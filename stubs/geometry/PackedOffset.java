package geometry;

/** Stand-in: androidx.compose.ui.geometry.Offset (boxed) under the made-up name geometry.PackedOffset: a class in h0.b_2's chain. */
public class PackedOffset extends h0.b_2 {
    public PackedOffset(long value) {
        super(value);
    }
}
