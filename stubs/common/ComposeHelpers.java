package common;

/** Stand-in: Compose's Int.sp and Dialog composable under the made-up name common.ComposeHelpers. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Int.sp */
    public static long sp(int value) {
        return V0.a_2.J(value);
    }

    /**
     * Dialog(onDismissRequest, properties, content): a dialog node with its dismiss request, holding
     * the content. It shows while the caller calls it.
     */
    public static void dialog(V1.a_2 onDismissRequest, Object properties, V1.e_2 content, Object composer,
            int changed, int defaults) {
        // Ignores properties, which Compose's Dialog applies in its own window.
        y0.G_2 node = y0.G_2.begin(composer, "Dialog");
        node.onDismiss = onDismissRequest;
        content.j(composer, 0);
        y0.G_2.end(composer);
    }
}
