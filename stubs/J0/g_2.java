package J0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.text.AnnotatedString: a class in the chain of
 * text.StyledText (its made-up name), which carries the text.
 */
public class g_2 extends text.StyledText {
    public g_2(String text) {
        super(text);
    }
}
