package N0;

import android.graphics.Typeface;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.text.font.FontFamilyResolverImpl (b: resolve),
 * resolving to the platform's typeface for the family, weight and style.
 */
public class e_2 {
    /** resolve(family, weight, style, synthesis) */
    public Object b(p_2 request, k_2 weight, int style, int synthesis) {
        String family = request != null && request.family != null ? request.family.name : null;
        // Synthesis is ignored here, unlike in the library's resolver.
        return new r_2(Typeface.create(Typeface.create(family, Typeface.NORMAL), weight.weight, style == 1));
    }
}
