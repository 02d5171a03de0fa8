package z0;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
 * (the members its semantics-check task uses): d is its view, L the check is scheduled, i
 * checkForSemanticsChanges (there is no accessibility service here, so nothing to send).
 */
public class B_2 {
    public final u_2 d;
    public boolean L;

    public B_2(u_2 view) {
        this.d = view;
    }

    /** checkForSemanticsChanges */
    public void i() {
    }
}
