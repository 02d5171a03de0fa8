package androidx.compose.ui.window;

/**
 * Stand-in: androidx.compose.ui.window.AndroidDialog_androidKt (Dialog): a dialog node with its
 * dismiss request (back, or the runner's back) holding the content. It shows while the caller
 * calls it.
 */
public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {
    }

    /** Dialog(onDismissRequest, properties, content); defaults bit 2 means properties took its default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Dialog(kotlin.jvm.functions.Function0<?> onDismissRequest, DialogProperties properties,
            kotlin.jvm.functions.Function2<?, ?, ?> content, runtime.Composer composer, int changed, int defaults) {
        P.o_2 comp = (P.o_2) composer;
        // Ignores properties and composes content inline, where Compose's Dialog shows it in its
        // own window.
        y0.G_2 node = y0.G_2.begin(comp, "Dialog");
        node.onDismiss = onDismissRequest::invoke;
        ((kotlin.jvm.functions.Function2) content).invoke(comp, 0);
        y0.G_2.end(comp);
    }
}
