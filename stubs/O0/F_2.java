package O0;

/** Stand-in: the shrunk name of androidx.compose.ui.text.input.VisualTransformation. */
public interface F_2 {
}
