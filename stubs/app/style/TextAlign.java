package app.style;

/** Stand-in: androidx.compose.ui.text.style.TextAlign (a value over an int) under a made-up name. */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
