package B;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.lazy.layout's prefetch scheduler, posted
 * to the main thread (a: run the queued prefetch requests). The stand-in's lazy lists compose every
 * item at once, so nothing queues requests.
 */
public class H_2 {
    public final java.util.ArrayList<Runnable> requests = new java.util.ArrayList<>();

    /** run */
    public void a() {
        for (Runnable request : new java.util.ArrayList<>(requests)) {
            request.run();
        }
        requests.clear();
    }
}
