package painting;

/**
 * Stand-in: androidx.compose.ui.graphics.painter.BitmapPainter under the made-up name
 * painting.BitmapPainter: an image and the size drawn from it (packed ints); filterQuality as in
 * Compose (1 is Low).
 */
public class BitmapPainter {
    public final graphics.BitmapImage image;
    public final long srcSize;
    public int filterQuality = 1;

    public BitmapPainter(graphics.BitmapImage image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }
}
