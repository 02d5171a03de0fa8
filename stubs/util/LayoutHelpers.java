package util;

import java.util.List;

/**
 * Stand-in: Compose text and layout helpers under the made-up name util.LayoutHelpers: the
 * code-point tests of the handwriting gestures, the paragraph lookup of MultiParagraph, and the
 * visible bounds of a layout.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Int.isWhitespace (no-break space counts) */
    public static boolean isWhitespaceCodePoint(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 0x00A0;
    }

    /** Int.isNewline */
    public static boolean isLineBreakCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.PARAGRAPH_SEPARATOR || type == Character.LINE_SEPARATOR || codePoint == '\n';
    }

    /** Int.isPunctuation: a punctuation code point */
    public static boolean isSymbolCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION
                || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION
                || type == Character.START_PUNCTUATION;
    }

    /**
     * findParagraphByLineIndex: the index of the paragraph that holds the line (paragraphs are in
     * order, each starting at its startLine).
     */
    public static int paragraphIndexForLine(int line, List<?> paragraphInfos) {
        int low = 0;
        int high = paragraphInfos.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((text.ParagraphInfo) paragraphInfos.get(mid)).startLine <= line) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /**
     * LayoutCoordinates.visibleBounds: the stand-in does not lay out, so no coordinates exist to
     * measure.
     */
    public static Bounds visibleBounds(w0.s_2 coordinates) {
        // Always throws, whatever coordinates are given, whereas Compose's visibleBounds returns
        // the part of the coordinates' bounds that their parents leave visible.
        throw new IllegalStateException("LayoutCoordinates are not available: the stand-in does not lay out");
    }

    /** A rectangle in pixels (geometry Rect). */
    public static final class Bounds {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Bounds(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
