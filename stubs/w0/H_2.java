package w0;

/** Stand-in: the shrunk name of androidx.compose.ui.layout.Measurable (a: measure(constraints)). */
public interface H_2 {
    /** measure */
    S_2 a(long constraints);
}
