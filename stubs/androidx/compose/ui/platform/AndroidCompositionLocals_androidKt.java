package androidx.compose.ui.platform;

/**
 * Stand-in: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under the shrunk member
 * names: a is LocalConfiguration, b is LocalContext. The composition (compose.Composition)
 * provides the activity and its configuration for them.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final P.R0_2 a = new P.R0_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final P.R0_2 b = new P.R0_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
