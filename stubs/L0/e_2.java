package L0;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: the shrunk name of androidx.core.content.res.ResourcesCompat.FontCallback (the members
 * the code calls).
 */
public abstract class e_2 {
    /** onFontRetrieved (UiTask's default kind calls it on the main looper). */
    public abstract void k(Typeface typeface);

    /** callbackFailAsync: posts the failure to the main looper (DispatchTask's FontCallback kind). */
    public final void a(int reason) {
        // This always posts to the main looper. The library's method takes a Handler and falls
        // back to the main looper only when that handler is null.
        new Handler(Looper.getMainLooper()).post(new app.ui.DispatchTask(this, reason));
    }
}
