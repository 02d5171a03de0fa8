package y;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.layout.Arrangement (the members the code
 * calls): a Start, c Top, g spacedBy. An arrangement here is its name and spacing; nothing is
 * placed with it. layout.VerticalArrangement, layouts.VerticalSpacing and app.layout.Spacing are
 * made-up names of its types (interfaces Named implements).
 */
public final class j_2 {
    /** Start */
    public static final Named a = new Named("Start", 0f);
    /** Top */
    public static final Named c = new Named("Top", 0f);

    private j_2() {
    }

    /** spacedBy(space) */
    public static Named g(float space) {
        return new Named("SpacedBy(" + space + ")", space);
    }

    /** Arrangement.Vertical */
    public interface Vertical {
    }

    /** An arrangement, usable both ways. */
    public static class Named implements g_2, layout.VerticalArrangement, app.layout.Spacing, layouts.VerticalSpacing {
        public final String name;
        public final float spacing;

        public Named(String name, float spacing) {
            this.name = name;
            this.spacing = spacing;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
