package app.common;

/** Stand-in: a made-up name of kotlin.Pair, in the chain of I1.g_2 and coresupport.Glyph. */
public class Glyph extends I1.g_2 {
    public Glyph(Object first, Object second) {
        super(first, second);
    }
}
