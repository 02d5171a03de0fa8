package G0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.semantics.SemanticsConfiguration: e is its
 * property map (key to value).
 */
public class i {
    public final o.I_2 e = new o.I_2();
}
