package animation;

/** Stand-in: androidx.compose.animation.core.EasingKt under a made-up name (the easings of r.z_2). */
public final class Easings {
    /** FastOutSlowInEasing */
    public static final r.u_2 smooth = r.z_2.a;
    /** LinearEasing */
    public static final r.u_2 linear = r.z_2.b;

    private Easings() {
    }
}
