package O0;

/** Stand-in: the shrunk name of androidx.compose.ui.text.input.PasswordVisualTransformation ('•'). */
public class q_2 implements F_2 {
    /**
     * The mask is fixed here, while the library takes the mask character in its constructor.
     */
    public final char mask = '\u2022';
}
