package androidx.compose.ui.window;

/** Stand-in: androidx.compose.ui.window.DialogProperties, the type of Dialog's properties (no member is read). */
public final class DialogProperties {
}
