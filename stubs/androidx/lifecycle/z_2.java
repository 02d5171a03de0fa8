package androidx.lifecycle;

/**
 * Stand-in: the shrunk name of androidx.lifecycle.ProcessLifecycleOwner (the fields that its
 * delayed pause/stop dispatch, DispatchTask kind 9, reads and writes).
 */
public final class z_2 {
    /** Started activities. */
    public int e;
    /** Resumed activities. */
    public int f;
    /** ON_PAUSE has been sent. */
    public boolean g = true;
    /** ON_STOP has been sent. */
    public boolean h = true;
    public final u_2 j = new u_2();
}
