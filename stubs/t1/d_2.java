package t1;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Stand-in: the shrunk name of emoji2's DefaultGlyphChecker (the members the code reads).
 */
public class d_2 {
    /** One StringBuilder per thread for the text being checked. */
    public static final ThreadLocal b = new ThreadLocal();

    public final Paint a;

    public d_2() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(10);
        this.a = paint;
    }
}
