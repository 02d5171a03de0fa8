package layouts;

/**
 * Stand-in: androidx.compose.foundation.layout.Arrangement.Vertical under the made-up name
 * layouts.VerticalSpacing: an interface below y.j_2.Vertical that the arrangements implement.
 */
public interface VerticalSpacing extends y.j_2.Vertical {
}
