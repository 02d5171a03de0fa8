package compose;

/** Stand-in: androidx.activity.compose.ComponentActivityKt under a made-up name (setContent). */
public final class ComposeActivityKt {
    private ComposeActivityKt() {
    }

    /** Makes the activity's composition, shows it and runs content (a composable lambda) as its root. */
    public static void setContent(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function2<?, ?, ?> content) {
        // Replaces an earlier composition; androidx reuses it.
        Composition.setContent(activity, content);
    }
}
