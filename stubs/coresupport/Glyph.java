package coresupport;

/**
 * Stand-in: a made-up name of kotlin.Pair (e is first, f is second). It carries the two values;
 * I1.g_2, core.Glyph and app.common.Glyph are in its chain, so a pair made under one name reads
 * under the others.
 */
public class Glyph {
    public final Object e;
    public final Object f;

    public Glyph(Object first, Object second) {
        this.e = first;
        this.f = second;
    }
}
