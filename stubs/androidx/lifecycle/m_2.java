package androidx.lifecycle;

/** Stand-in: the shrunk name of androidx.lifecycle.Lifecycle.Event (the values the code uses). */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
