package N0;

/** Stand-in: the shrunk name of androidx.compose.ui.text.font.TypefaceResult.Immutable (e: the typeface). */
public class r_2 {
    public final Object e;

    public r_2(Object value) {
        this.e = value;
    }
}
