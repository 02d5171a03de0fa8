package text;

/**
 * Stand-in: androidx.compose.ui.text.AnnotatedString under a made-up name: a text (plainText) with
 * no styles, usable as a CharSequence.
 */
public class StyledText implements CharSequence {
    /**
     * Equality is by identity, unlike AnnotatedString, which compares its text and styles.
     */
    private final String plainText;

    public StyledText(String plainText) {
        this.plainText = plainText;
    }

    public String getPlainText() {
        return plainText;
    }

    @Override
    public int length() {
        return plainText.length();
    }

    @Override
    public char charAt(int index) {
        return plainText.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new StyledText(plainText.substring(start, end));
    }

    @Override
    public String toString() {
        return plainText;
    }
}
