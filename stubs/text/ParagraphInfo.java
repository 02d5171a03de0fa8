package text;

/**
 * Stand-in: androidx.compose.ui.text.ParagraphInfo under a made-up name: one paragraph of a
 * multi-paragraph layout (its paragraph, whose layout gives line tops and bottoms, and the global
 * index of its first line).
 */
public class ParagraphInfo {
    /** A laid-out paragraph (AndroidParagraph): its layout. */
    public static final class Paragraph {
        private final android.text.Layout layout;

        public Paragraph(android.text.Layout layout) {
            this.layout = layout;
        }

        public Layout getLayout() {
            return new Layout(layout);
        }
    }

    /** The paragraph's text layout (TextLayout), over android.text.Layout. */
    public static final class Layout {
        private final android.text.Layout layout;

        Layout(android.text.Layout layout) {
            this.layout = layout;
        }

        public float lineTop(int line) {
            return layout.getLineTop(line);
        }

        public float lineBottom(int line) {
            return layout.getLineBottom(line);
        }
    }

    public final Paragraph paragraph;
    public final int startLine;

    public ParagraphInfo(Paragraph paragraph, int startLine) {
        this.paragraph = paragraph;
        this.startLine = startLine;
    }
}
