package material;

/** Stand-in: androidx.compose.material3.TextKt under a made-up name; text hands on to L.k0_2.b (Text). */
public final class Texts {
    private Texts() {
    }

    /** Text(text, modifier, color, fontSize, ..., style) */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, runtime.Composer composer, int changed, int changed1, int mask) {
        L.k0_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, (P.o_2) composer, changed, changed1, mask);
    }
}
