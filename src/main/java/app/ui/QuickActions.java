/*
 * A composable that draws one pressable button with onCustomDish as its click and a cached label.
 * After the button it calls composer.r(). When that gives a non-null endRestartGroup, a RowLambda
 * with the same onCustomDish and $changed is stored in its d field.
 */
package app.ui;

/** Quick add's button that opens the dish editor ("✎  Своё блюдо"), full width. */
public final class QuickActions {
    private QuickActions() {
    }

    public static final void QuickActionRow(V1.a_2 onCustomDish, P.o_2 $composer, int $changed) {
        $composer.U(-1342197830);
        UiComponents.PressableButton(false, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52),
                false, null, onCustomDish, ComposableIconCache.customDishLabel, $composer, 196614, 12);
        P.q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new RowLambda(onCustomDish, $changed, 1);
    }
}
