package d0;

/** Stand-in: the shrunk name of androidx.compose.ui.contentcapture's ContentCaptureEventType. */
public enum e_2 {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
