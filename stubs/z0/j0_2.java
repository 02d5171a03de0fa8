package z0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.platform.CompositionLocalsKt (the member the
 * code reads): h is LocalDensity. Where nothing provides it, it is the density of the system's
 * display metrics.
 */
public final class j0_2 {
    /**
     * Compose throws when nothing provides LocalDensity, but this stub falls back to the system
     * density.
     */
    public static final P.R0_2 h = new P.R0_2(
            () -> V0.d_2.of(android.content.res.Resources.getSystem().getDisplayMetrics().density));

    private j0_2() {
    }
}
