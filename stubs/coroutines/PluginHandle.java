package coroutines;

/** Stand-in: a made-up name of kotlinx.coroutines.CoroutineScope (l2.d_2 carries it). */
public interface PluginHandle extends g2.w_2 {
}
