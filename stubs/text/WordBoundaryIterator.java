package text;

import java.text.BreakIterator;

/**
 * Stand-in: a made-up name of Compose's word iterator over a text (nextBoundary, previousBoundary:
 * the word boundary after or before an offset, -1 at the ends), on java.text.BreakIterator.
 */
public class WordBoundaryIterator {
    private final BreakIterator iterator = BreakIterator.getWordInstance();

    public WordBoundaryIterator(CharSequence text) {
        iterator.setText(text.toString());
    }

    public int nextBoundary(int offset) {
        int next = iterator.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }

    public int previousBoundary(int offset) {
        int previous = iterator.preceding(offset);
        return previous == BreakIterator.DONE ? -1 : previous;
    }
}
