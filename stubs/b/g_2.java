package b;

/**
 * Stand-in: the shrunk name of the lifecycle observer androidx.activity.ComponentActivity adds so
 * that its back dispatcher follows the platform's back-invoked dispatcher (API 33). The activity
 * stand-in takes back presses through onBackPressed instead, so it only keeps its two parts.
 */
public final class g_2 {
    public final y_2 dispatcher;
    public final k_2 activity;

    public g_2(y_2 dispatcher, k_2 activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
