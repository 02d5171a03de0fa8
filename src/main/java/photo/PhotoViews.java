/*
 * Shows one PressableButton whose click is the caller's onPhoto. It then hands r()'s result a
 * RowLambda built from the same onPhoto and $changed, so the same call can be made again.
 */
package photo;

import app.ui.ComposableIconCache;
import app.ui.RowLambda;
import app.ui.UiComponents;

/** Photo buttons: quick add's "Фото · ИИ", which takes the photo to the food plugin. */
public final class PhotoViews {
    private PhotoViews() {
    }

    public static final void PhotoActions(V1.a_2 onPhoto, P.o_2 $composer, int $changed) {
        $composer.U(1613284927);
        UiComponents.PressableButton(false, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52),
                false, null, onPhoto, ComposableIconCache.photoAiColumn, $composer, 196614, 12);
        P.q0_2 endRestartGroup = $composer.r();
        // When r() returns null, nothing is attached and the method just returns.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new RowLambda(onPhoto, $changed, 0);
    }
}
