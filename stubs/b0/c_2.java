package b0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.Alignment.Companion (the constants the code
 * uses). An alignment here is a name and its biases (-1 start/top, 0 centre, 1 end/bottom); nothing
 * is placed with it. The made-up alignment names (ui.VerticalAlign, ui.HorizontalAlignment...) are
 * interfaces the constants' classes implement.
 */
public final class c_2 {
    /** TopStart */
    public static final Bias e = new Bias("TopStart", -1f, -1f);
    /** Center */
    public static final Bias i = new Bias("Center", 0f, 0f);
    /** BottomStart */
    public static final Bias k = new Bias("BottomStart", -1f, 1f);
    /** BottomCenter */
    public static final Bias l = new Bias("BottomCenter", 0f, 1f);
    /** BottomEnd */
    public static final Bias m = new Bias("BottomEnd", 1f, 1f);
    /** Top */
    public static final VerticalBias n = new VerticalBias("Top", -1f);
    /** CenterVertically */
    public static final VerticalBias o = new VerticalBias("CenterVertically", 0f);
    /** CenterVertically (the same constant under its second shrunk name) */
    public static final VerticalBias p = o;
    /** Start */
    public static final HorizontalBias q = new HorizontalBias("Start", -1f);
    /** CenterHorizontally (no shrunk name: only the made-up names use it) */
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias("CenterHorizontally", 0f);

    private c_2() {
    }

    /** BiasAlignment */
    public static class Bias implements h_2 {
        public final String name;
        public final float horizontalBias;
        public final float verticalBias;

        public Bias(String name, float horizontalBias, float verticalBias) {
            this.name = name;
            this.horizontalBias = horizontalBias;
            this.verticalBias = verticalBias;
        }

        /**
         * The library's BiasAlignment prints its two biases; this prints the constant's name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /** BiasAlignment.Horizontal */
    public static class HorizontalBias implements f_2, ui.HorizontalAlign, ui.HorizontalAlignment,
            app.modifier.HorizontalAlignment {
        public final String name;
        public final float bias;

        public HorizontalBias(String name, float bias) {
            this.name = name;
            this.bias = bias;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** BiasAlignment.Vertical */
    public static class VerticalBias implements g_2, ui.VerticalAlign, ui.VerticalAlignment {
        public final String name;
        public final float bias;

        public VerticalBias(String name, float bias) {
            this.name = name;
            this.bias = bias;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
