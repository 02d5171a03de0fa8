package V0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in: a shrunk class into which the shrinker merged several libraries' members (no app
 * code): Compose's TextUnit and border helpers (J, I sp; m border),
 * ContextCompat.checkSelfPermission (p), AppCompatResources (F, H), PickVisualMediaRequest (i), and, as instances, androidx.core's TypefaceCompatBaseImpl (x, z) and
 * emoji2's MetadataRepoLoaderCallback (Q, P).
 */
public class a_2 {
    /** TextUnitType.Sp in the high bits of a packed TextUnit */
    private static final long SP = 0x100000000L;

    public a_2() {
    }

    /** Int.sp: a TextUnit (unit type in the high bits, the value's float bits in the low 32). */
    public static long J(int value) {
        return SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** Double.sp */
    public static long I(double value) {
        return SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** Modifier.border(width, color, shape): nothing is drawn here, so it only names itself. */
    public static b0.p_2.Element m(b0.p_2 modifier, float width, long color, B1.f_2 shape) {
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("border(" + width + ")"));
    }




    /** ContextCompat.checkSelfPermission */
    public static int p(Context context, String permission) {
        // Asks the platform directly, unlike ContextCompat, which below API 33 answers
        // POST_NOTIFICATIONS from whether notifications are enabled.
        return context.checkSelfPermission(permission);
    }

    /** AppCompatResources.getColorStateList */
    public static ColorStateList F(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    /** AppCompatResources.getDrawable */
    public static Drawable H(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /** PickVisualMediaRequest() with its defaults: images. */
    public static e.g_2 i() {
        return new e.g_2();
    }

    /**
     * TypefaceCompatBaseImpl.createFromFontInfo: there is no downloadable-font provider here, so no
     * typeface can be made from font info (null, as on a failed load).
     */
    public Typeface x(Context context, j1.i[] fonts, int style) {
        return null;
    }

    /** TypefaceCompatBaseImpl.createFromResourcesFontFile: the font resource in the given style, or null. */
    public Typeface z(Context context, Resources resources, int id, String path, int style) {
        try {
            return Typeface.create(resources.getFont(id), style);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** MetadataRepoLoaderCallback.onLoaded: a callback that does nothing with the result. */
    public void Q(Object metadataRepo) {
    }

    /** MetadataRepoLoaderCallback.onFailed: a callback that does nothing with the failure. */
    public void P(Throwable throwable) {
    }
}
