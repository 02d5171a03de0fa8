package I1;

import java.util.Objects;

/** Stand-in: the shrunk name of kotlin.Pair (e is first, f is second, kept by coresupport.Glyph). */
public class g_2 extends coresupport.Glyph {
    public g_2(Object first, Object second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof g_2)) return false;
        g_2 pair = (g_2) other;
        return Objects.equals(e, pair.e) && Objects.equals(f, pair.f);
    }

    @Override
    public int hashCode() {
        return (e == null ? 0 : e.hashCode()) * 31 + (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
