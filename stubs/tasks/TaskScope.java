package tasks;

/** Stand-in: a made-up name of kotlinx.coroutines.CoroutineScope (l2.d_2 carries it). */
public interface TaskScope extends g2.w_2 {
}
