package e1;

/** Stand-in: the shrunk name of androidx.core.content.res.ResourcesCompat (the members the code reads). */
public final class j_2 {
    /** The per-thread TypedValue that resource lookups reuse. */
    public static final ThreadLocal a = new ThreadLocal();
}
