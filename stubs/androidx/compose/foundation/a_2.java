package androidx.compose.foundation;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation's modifier functions (BackgroundKt,
 * ClickableKt, ScrollableKt: the members the code calls). A background colour goes on its node
 * (nothing is drawn); clickable modifiers carry their click handler into the node they are set on.
 */
public final class a_2 {
    private a_2() {
    }

    /** background(brush) */
    public static b0.p_2.Element a(b0.p_2 modifier, Object brush) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("background(" + brush + ")"));
    }

    /** background(color, shape) */
    public static b0.p_2.Element b(b0.p_2 modifier, long color, B1.f_2 shape) {
        // shape is ignored, unlike Compose, which clips the background to it.
        return b0.p_2.Element.join(modifier, new Background(color));
    }

    /** The background colour, put on the node it is set on. */
    static final class Background extends b0.p_2.Element implements y0.G_2.Part {
        final long color;

        Background(long color) {
            this.color = color;
        }

        @Override
        public void applyTo(y0.G_2 node) {
            node.background = i0.D_2.u(color);
        }

        @Override
        public String toString() {
            return "background(" + new i0.p_2(color) + ")";
        }
    }

    /**
     * clickable(interactionSource, indication, enabled, onClick) with defaults: bit 4 of mask
     * (enabled's place) leaves enabled at its default, true.
     */
    public static b0.p_2.Element d(b0.p_2 modifier, Object interactionSource, Object indication, boolean enabled,
            V1.a_2 onClick, int mask) {
        // interactionSource and indication are ignored, while Compose shows the indication on
        // press.
        return b0.p_2.Element.join(modifier, new Clickable((mask & 4) != 0 || enabled, onClick, null));
    }

    /** clickable(enabled, onClickLabel, onClick) with defaults: bit 1 of mask leaves enabled true. */
    public static b0.p_2.Element e(b0.p_2 modifier, boolean enabled, String onClickLabel, V1.a_2 onClick, int mask) {
        return b0.p_2.Element.join(modifier, new Clickable((mask & 1) != 0 || enabled, onClick, null));
    }

    /** combinedClickable(interactionSource, indication, enabled, onLongClick, onClick) */
    public static b0.p_2.Element f(b0.p_2 modifier, Object interactionSource, Object indication, boolean enabled,
            V1.a_2 onLongClick, V1.a_2 onClick) {
        return b0.p_2.Element.join(modifier, new Clickable(enabled, onClick, onLongClick));
    }

    /** clickable(onClick) */
    public static b0.p_2.Element g(b0.p_2 modifier, V1.a_2 onClick) {
        return b0.p_2.Element.join(modifier, new Clickable(true, onClick, null));
    }

    /**
     * scrollable(state, orientation, enabled, flingBehavior, overscroll, reverseDirection,
     * interactionSource, bringIntoViewSpec): the stand-in has no pointer input, so it only names
     * itself.
     */
    public static b0.p_2.Element j(b0.p_2 modifier, Object state, gestures.Axis orientation, boolean enabled,
            gestures.FlingBehavior flingBehavior, Object overscroll, boolean reverseDirection,
            interaction.InteractionSource interactionSource, Object bringIntoViewSpec) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("scrollable(" + orientation + ")"));
    }

    /** The clickable element: when enabled, it puts its click handler on the node. */
    public static final class Clickable extends b0.p_2.Element implements y0.G_2.Part {
        public final boolean enabled;
        public final V1.a_2 onClick;
        public final V1.a_2 onLongClick;

        public Clickable(boolean enabled, V1.a_2 onClick, V1.a_2 onLongClick) {
            this.enabled = enabled;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public void applyTo(y0.G_2 node) {
            // onLongClick is kept but never put on the node, so a long press does nothing, unlike
            // Compose's combinedClickable.
            if (enabled) {
                node.onClick = onClick;
            }
        }

        @Override
        public String toString() {
            return enabled ? "clickable" : "clickable(disabled)";
        }
    }
}
