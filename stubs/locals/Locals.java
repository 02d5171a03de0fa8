package locals;

/**
 * Stand-in: androidx.compose.ui.platform's composition locals under a made-up name (the members
 * the code reads): graphicsContext is LocalGraphicsContext (nothing here provides it),
 * inspectionMode is LocalInspectionMode (false).
 */
public final class Locals {
    public static final P.R0_2 graphicsContext = new P.R0_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalGraphicsContext not present");
    });
    public static final P.R0_2 inspectionMode = new P.R0_2(() -> Boolean.FALSE);

    private Locals() {
    }
}
