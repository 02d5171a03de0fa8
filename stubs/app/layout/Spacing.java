package app.layout;

/**
 * Stand-in: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the made-up
 * name app.layout.Spacing: an interface below y.g_2 that the arrangements implement.
 */
public interface Spacing extends y.g_2 {
}
