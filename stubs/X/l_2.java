package X;

/** Stand-in: the shrunk name of the Compose runtime's main-thread id holder (a is the main thread's id). */
public final class l_2 {
    public static final long a = android.os.Looper.getMainLooper().getThread().getId();

    private l_2() {
    }
}
