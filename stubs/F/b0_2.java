package F;

/** Stand-in: the shrunk name of androidx.compose.foundation.text.KeyboardActions. */
public class b0_2 {
}
