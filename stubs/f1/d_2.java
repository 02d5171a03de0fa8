package f1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/** Stand-in: the shrunk name of androidx.core.graphics.TypefaceCompat (the members the code calls). */
public final class d_2 {
    /** The typeface loader for this platform level (TypefaceCompatImpl). */
    public static final V0.a_2 a = new V0.a_2();
    /** Loaded typefaces by resource key (see b(...)). */
    public static final o.t_2 b = new o.t_2(16);

    private d_2() {
    }

    /** createResourceUid: the cache key of one font resource in one style. */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    /**
     * createFromResourcesFamilyXml: loads the font family resource (the platform reads its
     * &lt;font-family&gt; XML), caches it, and reports it to the callback on the main looper.
     */
    public static Typeface a(Context context, e1.d_2 family, Resources resources, int id, String path, int cookie,
            int style, L0.e_2 callback, boolean isRequestFromLayoutInflator) {
        Typeface typeface;
        try {
            // Loads by resource id through Resources.getFont, ignoring context, family and the
            // layout-inflater flag, where the library builds the typeface from the parsed family
            // entry or a font provider request.
            typeface = Typeface.create(resources.getFont(id), style);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (callback != null) {
            if (typeface != null) {
                // UiTask's default kind calls callback.k (onFontRetrieved).
                new Handler(Looper.getMainLooper()).post(new app.ui.UiTask(5, callback, typeface));
            } else {
                // -3: FAIL_REASON_FONT_LOAD_ERROR.
                callback.a(-3);
            }
        }
        if (typeface != null) {
            b.b(b(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }
}
