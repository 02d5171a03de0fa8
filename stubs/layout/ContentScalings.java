package layout;

/**
 * Stand-in: androidx.compose.ui.layout.ContentScale's companion under the made-up name
 * layout.ContentScalings: defaultScale is ContentScale.Fit, Image's default.
 */
public final class ContentScalings {
    public static final Scale defaultScale = new Scale("Fit");

    private ContentScalings() {
    }

    /** A ContentScale, by name (nothing is drawn, so it is not applied). */
    public static final class Scale {
        public final String name;

        public Scale(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
