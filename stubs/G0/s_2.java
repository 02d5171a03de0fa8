package G0;

/** Stand-in: the shrunk name of androidx.compose.ui.semantics.SemanticsPropertyKey. */
public class s_2 {
    public final String name;

    public s_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
