package androidx.activity;

/** Stand-in: androidx.activity.EdgeToEdge (the member the code calls). */
public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /** Lets the content draw behind the system bars, with transparent bars. */
    public static void enable(ComponentActivity activity) {
        android.view.Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
    }
}
