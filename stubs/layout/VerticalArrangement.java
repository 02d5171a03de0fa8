package layout;

/**
 * Stand-in: androidx.compose.foundation.layout.Arrangement.Vertical under the made-up name
 * layout.VerticalArrangement: an interface below y.j_2.Vertical that the arrangements implement.
 */
public interface VerticalArrangement extends y.j_2.Vertical {
}
