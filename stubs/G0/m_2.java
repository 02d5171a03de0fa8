package G0;

/** Stand-in: the shrunk name of androidx.compose.ui.semantics.SemanticsNode (d: unmergedConfig, g: id). */
public class m_2 {
    public final i d;
    public final int g;

    public m_2(i config, int id) {
        this.d = config;
        this.g = id;
    }
}
