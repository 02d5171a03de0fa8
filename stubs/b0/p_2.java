package b0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.Modifier. Here a modifier is a chain of plain
 * elements: nothing is measured or drawn. Elements that carry a handler (clickable, toggleable)
 * implement y0.G_2.Part and put it on the node the modifier is set on.
 *
 * The made-up names of Modifier (ui.Modifier, ui.UiModifier, modifiers.UiModifier,
 * app.modifier.UiModifier) are interfaces below this one; every modifier object is an Element,
 * which implements all of them, so a modifier made under one name passes under any other.
 */
public interface p_2 {
    /** then */
    default p_2 c(p_2 other) {
        return Element.join(this, other);
    }

    /** A modifier value: what every modifier of the stand-in is. */
    abstract class Element implements p_2, ui.Modifier, ui.UiModifier, modifiers.UiModifier,
            app.modifier.UiModifier {
        @Override
        public Element c(p_2 other) {
            return join(this, other);
        }

        /** outer then inner: the empty modifier drops out. */
        public static Element join(p_2 outer, p_2 inner) {
            if (inner instanceof m_2 && outer instanceof Element) {
                return (Element) outer;
            }
            if (outer instanceof m_2 && inner instanceof Element) {
                return (Element) inner;
            }
            return new Combined(outer, inner);
        }
    }

    /** Two modifiers one after the other (CombinedModifier); it applies both halves' parts. */
    final class Combined extends Element implements y0.G_2.Part {
        public final p_2 outer;
        public final p_2 inner;

        public Combined(p_2 outer, p_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(y0.G_2 node) {
            if (outer instanceof y0.G_2.Part) {
                ((y0.G_2.Part) outer).applyTo(node);
            }
            if (inner instanceof y0.G_2.Part) {
                ((y0.G_2.Part) inner).applyTo(node);
            }
        }

        @Override
        public String toString() {
            // The library's CombinedModifier prints its elements inside brackets, comma separated;
            // this joins the two halves with a space.
            return outer + " " + inner;
        }
    }

    /** An element that changes only size, padding, look or layout, which the stand-in does not do. */
    final class Plain extends Element {
        public final String name;

        public Plain(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
