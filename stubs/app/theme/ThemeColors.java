package app.theme;

/** Stand-in: androidx.compose.material3.ColorScheme under a made-up name; L.q_2 implements it. */
public interface ThemeColors {
}
