package app.theme;

/**
 * Stand-in: androidx.compose.material3.MaterialThemeKt under a made-up name (themed: MaterialTheme).
 * It provides the colour scheme as LocalColorScheme (L.s_2.a) and runs the content; shapes and
 * typography are not kept by the stand-in.
 */
public final class Themes {
    private Themes() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void themed(ThemeColors colorScheme, Object shapes, Object typography,
            kotlin.jvm.functions.Function2<?, ?, ?> content, runtime.Composer composer, int changed) {
        // The changed flags are dropped here and 0 is passed on.
        P.b_2.a(L.s_2.a.a(colorScheme), content, (P.o_2) composer, 0);
    }
}
