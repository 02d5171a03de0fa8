package t1;

/**
 * Stand-in: the shrunk name of emoji2's EmojiProcessor.EmojiProcessCallback (emoji.SpanCallback is
 * its other name).
 */
public interface n_2 {
    /** getResult. */
    Object b();

    /** handleEmoji: true to go on with the scan. */
    boolean c(CharSequence sequence, int start, int end, v_2 metadata);
}
