package O;

/**
 * Stand-in: the shrunk name of androidx.compose.material3.tokens.ColorDarkTokens (the colour roles
 * of Material 3's dark scheme, as Color values).
 */
public final class a_2 {
    /** Error */
    public static final long a = i0.D_2.c(0xFFF2B8B5L);
    /** ErrorContainer */
    public static final long b = i0.D_2.c(0xFF8C1D18L);
    /** InverseOnSurface */
    public static final long c = i0.D_2.c(0xFF322F35L);
    /** InversePrimary */
    public static final long d = i0.D_2.c(0xFF6750A4L);
    /** InverseSurface */
    public static final long e = i0.D_2.c(0xFFE6E0E9L);
    /** OnBackground */
    public static final long f = i0.D_2.c(0xFFE6E0E9L);
    /** OnError */
    public static final long g = i0.D_2.c(0xFF601410L);
    /** OnErrorContainer */
    public static final long h = i0.D_2.c(0xFFF9DEDCL);
    /** OnPrimary */
    public static final long i = i0.D_2.c(0xFF381E72L);
    /** OnPrimaryContainer */
    public static final long j = i0.D_2.c(0xFFEADDFFL);
    /** OnSecondary */
    public static final long k = i0.D_2.c(0xFF332D41L);
    /** OnSecondaryContainer */
    public static final long l = i0.D_2.c(0xFFE8DEF8L);
    /** OnSurface */
    public static final long m = i0.D_2.c(0xFFE6E0E9L);
    /** OnSurfaceVariant */
    public static final long n = i0.D_2.c(0xFFCAC4D0L);
    /** OnTertiary */
    public static final long o = i0.D_2.c(0xFF492532L);
    /** OnTertiaryContainer */
    public static final long p = i0.D_2.c(0xFFFFD8E4L);
    /** Outline */
    public static final long q = i0.D_2.c(0xFF938F99L);
    /** OutlineVariant */
    public static final long r = i0.D_2.c(0xFF49454FL);
    /** PrimaryContainer */
    public static final long s = i0.D_2.c(0xFF4F378BL);
    /** Scrim */
    public static final long t = i0.D_2.c(0xFF000000L);
    /** Secondary */
    public static final long u = i0.D_2.c(0xFFCCC2DCL);
    /** SecondaryContainer */
    public static final long v = i0.D_2.c(0xFF4A4458L);
    /** SurfaceBright */
    public static final long w = i0.D_2.c(0xFF3B383EL);
    /** SurfaceContainerHigh */
    public static final long x = i0.D_2.c(0xFF2B2930L);
    /** SurfaceContainerHighest */
    public static final long y = i0.D_2.c(0xFF36343BL);
    /** SurfaceContainerLow */
    public static final long z = i0.D_2.c(0xFF1D1B20L);
    /** SurfaceContainerLowest */
    public static final long A = i0.D_2.c(0xFF0F0D13L);
    /** SurfaceDim */
    public static final long B = i0.D_2.c(0xFF141218L);
    /** SurfaceContainer */
    public static final long C = i0.D_2.c(0xFF211F26L);
    /** SurfaceVariant */
    public static final long D = i0.D_2.c(0xFF49454FL);
    /** Tertiary */
    public static final long E = i0.D_2.c(0xFFEFB8C8L);
    /** TertiaryContainer */
    public static final long F = i0.D_2.c(0xFF633B48L);

    /**
     * Primary, Background and Surface have no constant here, though the library's ColorDarkTokens
     * defines them.
     */
    private a_2() {
    }
}
