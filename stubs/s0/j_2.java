package s0;

import java.util.List;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.PointerEvent: a is its changes
 * (s0.r_2), b the internal event it came from.
 */
public class j_2 {
    public final List<r_2> a;
    public final C1.f_2 b;

    public j_2(List<r_2> changes, C1.f_2 internalEvent) {
        this.a = changes;
        this.b = internalEvent;
    }
}
