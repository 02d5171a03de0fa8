package emoji;

/**
 * Stand-in: a made-up name of emoji2's EmojiProcessor.EmojiProcessCallback; its shrunk name t1.n_2
 * is the same callback, so these methods answer that one's too.
 */
public interface SpanCallback extends t1.n_2 {
    /** getResult: the spannable made so far, or null. */
    Object getSpannable();

    /** handleEmoji: puts a span over one emoji; true to go on with the scan. */
    boolean applySpan(CharSequence source, int start, int end, EmojiGlyph glyph);

    @Override
    default Object b() {
        return getSpannable();
    }

    @Override
    default boolean c(CharSequence sequence, int start, int end, t1.v_2 metadata) {
        return applySpan(sequence, start, end, metadata);
    }
}
