package gestures;

/**
 * Stand-in: androidx.compose.foundation.gestures' LocalScrollConfig under the made-up name
 * gestures.ScrollLocals: where nothing provides it, the platform's config (a plain ScrollConfig).
 */
public final class ScrollLocals {
    public static final P.R0_2 scrollConfig = new P.R0_2(() -> new ScrollConfig() {
    });

    private ScrollLocals() {
    }
}
