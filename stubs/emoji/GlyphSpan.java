package emoji;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in: a made-up name of emoji2's TypefaceEmojiSpan. With no emoji font here, it draws the
 * emoji's own text with the paint it is given.
 */
public class GlyphSpan extends t1.w_2 {
    public GlyphSpan(EmojiGlyph glyph) {
        super(glyph);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
