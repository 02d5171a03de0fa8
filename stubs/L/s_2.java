package L;

/**
 * Stand-in: the shrunk name of androidx.compose.material3.ColorSchemeKt: the field a is
 * LocalColorScheme (default: the light scheme); a(scheme, token) is fromToken; c is
 * lightColorScheme with primary, background and surface given and the baseline light colours for
 * the rest.
 */
public final class s_2 {
    public static final P.R0_2 a = new P.R0_2(() -> c(0L, 0L, 0L, -1));

    private s_2() {
    }

    /** Color(argb) packed as Compose keeps it. */
    private static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /**
     * ColorScheme.fromToken(ColorSchemeKeyTokens): the token is the enum's ordinal (Background,
     * ?, Error, ErrorContainer, InverseOnSurface, InversePrimary, InverseSurface, OnBackground,
     * OnError, OnErrorContainer, OnPrimary, OnPrimaryContainer, OnPrimaryFixed,
     * OnPrimaryFixedVariant, OnSecondary, OnSecondaryContainer, OnSecondaryFixed,
     * OnSecondaryFixedVariant, OnSurface, OnSurfaceVariant, OnTertiary, OnTertiaryContainer,
     * OnTertiaryFixed, OnTertiaryFixedVariant, Outline, OutlineVariant, Primary, ...). Only the
     * roles the code asks for are mapped; 16 (Color.Unspecified) for the rest.
     */
    public static long a(q_2 scheme, int token) {
        switch (token) {
            case 0:
                return scheme.background;
            case 2:
                return scheme.error;
            case 3:
                return scheme.errorContainer;
            case 18:
                return scheme.onSurface;
            case 19:
                return scheme.onSurfaceVariant;
            case 24:
                return scheme.outline;
            case 25:
                return scheme.outlineVariant;
            case 26:
                return scheme.primary;
            default:
                return 16L;
        }
    }

    /**
     * lightColorScheme(primary, background, surface): mask bits 1, 1 << 13 and 1 << 15 say whether
     * those three took their defaults; every other role is the baseline light colour.
     */
    public static q_2 c(long primary, long background, long surface, int mask) {
        long p = (mask & 1) != 0 ? color(0xFF6750A4L) : primary;
        long bg = (mask & (1 << 13)) != 0 ? color(0xFFFEF7FFL) : background;
        long sf = (mask & (1 << 15)) != 0 ? color(0xFFFEF7FFL) : surface;
        return new q_2(p, color(0xFFFFFFFFL), color(0xFFEADDFFL), color(0xFF21005DL), color(0xFFD0BCFFL),
                color(0xFF625B71L), color(0xFFFFFFFFL), color(0xFFE8DEF8L), color(0xFF1D192BL),
                color(0xFF7D5260L), color(0xFFFFFFFFL), color(0xFFFFD8E4L), color(0xFF31111DL),
                bg, color(0xFF1D1B20L), sf, color(0xFF1D1B20L), color(0xFFE7E0ECL), color(0xFF49454FL),
                p, color(0xFF322F35L), color(0xFFF5EFF7L), color(0xFFB3261EL), color(0xFFFFFFFFL),
                color(0xFFF9DEDCL), color(0xFF410E0BL), color(0xFF79747EL), color(0xFFCAC4D0L),
                color(0xFF000000L), color(0xFFFEF7FFL), color(0xFFF3EDF7L), color(0xFFECE6F0L),
                color(0xFFE6E0E9L), color(0xFFF7F2FAL), color(0xFFFFFFFFL), color(0xFFDED8E1L));
    }
}
