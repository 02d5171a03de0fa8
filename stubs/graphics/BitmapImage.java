package graphics;

/**
 * Stand-in: androidx.compose.ui.graphics.ImageBitmap under the made-up name graphics.BitmapImage:
 * an interface that AndroidImageBitmap (i0.e_2) implements; bitmap is its android.graphics.Bitmap.
 */
public interface BitmapImage {
    android.graphics.Bitmap getBitmap();
}
