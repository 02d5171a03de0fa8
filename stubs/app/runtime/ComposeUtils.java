package app.runtime;

/** Stand-in: Updater under a made-up name (the member the code calls); it hands on to the Composer. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set */
    public static void update(runtime.Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object value) {
        // Applies the block every time; Updater.set skips a value already remembered.
        composer.apply(value, block);
    }
}
