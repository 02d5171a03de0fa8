package lists;

/** Stand-in: the lazy lists' default overscroll effect under a made-up name (effect). */
public final class Defaults {
    /** The overscroll effect: the stand-in does not scroll past the ends, so it only names itself. */
    public static final Object effect = new Object() {
        @Override
        public String toString() {
            return "OverscrollEffect";
        }
    };

    private Defaults() {
    }
}
