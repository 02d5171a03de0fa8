package widgets;

/** Stand-in: androidx.compose.ui.text.style.ResolvedTextDirection under a made-up name. */
public enum TextDirection {
    Ltr,
    Rtl
}
