package b0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.Modifier.Node (the members the merged hit-path
 * code uses): r_3 isAttached, q_3 detachedListener.
 */
public abstract class o_2 {
    public boolean r_3;
    public V1.a_2 q_3;
}
