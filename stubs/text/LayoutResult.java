package text;

/**
 * Stand-in: androidx.compose.ui.text.TextLayoutResult under a made-up name: the input (its text)
 * and the paragraphs (MultiParagraph) laid out over android.text.Layout, one per paragraph.
 */
public class LayoutResult {
    /** TextLayoutInput: the text laid out. */
    public static final class Input {
        private final StyledText text;

        public Input(StyledText text) {
            this.text = text;
        }

        public StyledText getText() {
            return text;
        }
    }

    /** MultiParagraph: the laid-out paragraphs and their lines. */
    public static final class Paragraphs {
        private final java.util.List<ParagraphInfo> infos;
        private final android.text.Layout[] layouts;
        private final int lineCount;

        public Paragraphs(java.util.List<ParagraphInfo> infos, android.text.Layout[] layouts) {
            this.infos = infos;
            this.layouts = layouts;
            int lines = 0;
            for (android.text.Layout layout : layouts) {
                lines += layout.getLineCount();
            }
            this.lineCount = lines;
        }

        public java.util.List<ParagraphInfo> getParagraphInfos() {
            return infos;
        }

        public int getLineCount() {
            return lineCount;
        }

        public int getVisibleLineCount() {
            return lineCount;
        }

        public void requireLineIndex(int line) {
            if (line < 0 || line >= lineCount) {
                throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
            }
        }

        /** The global line that holds offset. */
        public int lineForOffset(int offset) {
            int line = 0;
            int start = 0;
            for (android.text.Layout layout : layouts) {
                int length = layout.getText().length();
                // An offset equal to a paragraph's end is placed in that paragraph here, while
                // Compose's findParagraphByIndex puts it in the next one.
                if (offset <= start + length || layout == layouts[layouts.length - 1]) {
                    return line + layout.getLineForOffset(Math.max(0, offset - start));
                }
                line += layout.getLineCount();
                start += length;
            }
            return line;
        }

        /** The offset where a global line ends. */
        public int lineEnd(int line, boolean visibleEnd) {
            int start = 0;
            for (android.text.Layout layout : layouts) {
                if (line < layout.getLineCount()) {
                    return start + (visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line));
                }
                line -= layout.getLineCount();
                start += layout.getText().length();
            }
            // A line past the last gives the text length here, while Compose's getLineEnd throws
            // for an out-of-range line index.
            return start;
        }

        private android.text.Layout layoutAt(int offset) {
            int start = 0;
            for (android.text.Layout layout : layouts) {
                if (offset <= start + layout.getText().length()) {
                    return layout;
                }
                start += layout.getText().length();
            }
            return layouts[layouts.length - 1];
        }

        int startOf(android.text.Layout target) {
            int start = 0;
            for (android.text.Layout layout : layouts) {
                if (layout == target) {
                    return start;
                }
                start += layout.getText().length();
            }
            return start;
        }

        boolean isRtlRun(int offset) {
            android.text.Layout layout = layoutAt(offset);
            return layout.isRtlCharAt(Math.max(0, Math.min(offset - startOf(layout), layout.getText().length() - 1)));
        }

        boolean isRtlParagraph(int offset) {
            android.text.Layout layout = layoutAt(offset);
            int local = offset - startOf(layout);
            return layout.getParagraphDirection(layout.getLineForOffset(local)) == android.text.Layout.DIR_RIGHT_TO_LEFT;
        }
    }

    private final Input input;
    private final Paragraphs paragraphs;

    public LayoutResult(Input input, Paragraphs paragraphs) {
        this.input = input;
        this.paragraphs = paragraphs;
    }

    public Input getInput() {
        return input;
    }

    public Paragraphs getParagraphs() {
        return paragraphs;
    }

    public widgets.TextDirection runDirectionAt(int offset) {
        return paragraphs.isRtlRun(offset) ? widgets.TextDirection.Rtl : widgets.TextDirection.Ltr;
    }

    public widgets.TextDirection paragraphDirectionAt(int offset) {
        return paragraphs.isRtlParagraph(offset) ? widgets.TextDirection.Rtl : widgets.TextDirection.Ltr;
    }
}
