package androidx.lifecycle;

/** Stand-in: the shrunk name of androidx.lifecycle.LifecycleRegistry (the members the code calls). */
public final class u_2 {
    /** handleLifecycleEvent. Nothing in the code adds observers to it, so there is no one to notify. */
    public void d(m_2 event) {
    }
}
