package t1;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Stand-in: the shrunk name of emoji2's EmojiSpan, the span over one emoji (emoji.GlyphSpan is the
 * kind the code makes). It measures the emoji's text with the paint it is given.
 */
public abstract class w_2 extends ReplacementSpan {
    private final emoji.EmojiGlyph glyph;

    public w_2(emoji.EmojiGlyph glyph) {
        this.glyph = glyph;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // emoji2 instead scales the emoji metadata's width to the font's height.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }
}
