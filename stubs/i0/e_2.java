package i0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.graphics.AndroidImageBitmap over a Bitmap (a).
 * graphics.BitmapImage is its made-up name (an interface it implements).
 */
public final class e_2 implements graphics.BitmapImage {
    public final android.graphics.Bitmap a;

    public e_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public android.graphics.Bitmap getBitmap() {
        return a;
    }
}
