package app.layout;

/**
 * Stand-in: androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom) under the
 * made-up name app.layout.Padding (in dp); layouts.Insets is another made-up name of its type.
 */
public class Padding implements layouts.Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
