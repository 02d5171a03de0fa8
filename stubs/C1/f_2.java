package C1;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.input.pointer.InternalPointerEvent: c is the
 * changes by pointer id, b suppressMovementConsumption.
 */
public class f_2 {
    public final Object c;
    public boolean b;

    public f_2(Object changes) {
        this.c = changes;
    }
}
