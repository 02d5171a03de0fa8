/*
 * A Compose-callable three-argument function whose captured kind picks one of two pieces of UI.
 * Kind 0 receives a CardScope and lays out a heading, a spacer, an option row bound to first,
 * another spacer and an option row bound to second. Any other kind receives a PackedColor and
 * draws an uppercase label whose colour depends on whether the string in the MutableState held by
 * second is blank. Both branches compose only when the changed flags or the composer rule out
 * skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.graphics.PackedColor;
import app.layout.CardScope;
import app.layout.Spacers;
import app.modifier.EmptyModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposableSlot implements Function3 {
    public final Object first;
    public final Object second;

    /**
     * first and second have no fixed type, because their casts in invoke depend on kind, so a
     * mismatch surfaces as ClassCastException only when the function is invoked.
     */
    public ComposableSlot(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;

        final Composer composer = (Composer) o2;
        final int n = ((Number) o3).intValue();

        final Object first = this.first;
        final Object second = this.second;

        switch (kind) {
            default: {
                final long rawColor = ((PackedColor) o).value;
                final long color = rawColor;
                final Composer value = composer;
                int value2 = n;
                // When bits 6 are clear, the caller did not report the colour's state, so the
                // composer is asked: 4 marks it changed and 2 unchanged. Example: n = 16 with the
                // same colour gives 16 | 2 = 18.
                if ((value2 & 6) == 0) {
                    int n2;
                    if (value.changed(color)) {
                        n2 = 4;
                    } else {
                        n2 = 2;
                    }
                    value2 |= n2;
                }
                // Skips only when the masked flags equal exactly 18 and the composer is skipping.
                // Continuing the example, 18 & 0x13 = 18 skips, while n = 17 keeps the low force
                // bit and always composes.
                if ((value2 & 0x13) != 18 || !value.getSkipping()) {
                    final Object labels = SettingsScreen.settingsLabels;
                    final String checkConnection = "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435";
                    // A blank state value draws the label in the dim colour from first; otherwise
                    // the passed colour is used.
                    UiComponents.UppercaseLabel(checkConnection, null, StringsKt.isBlank((String) ((MutableState) second).getValue()) ? ((PluginColors) first).dim : color, value, 6, 2);
                } else {
                    value.skipToGroupEnd();
                }
                break;
            }

            case 0: {
                final CardScope cardScope = (CardScope) o;
                Intrinsics.checkNotNullParameter(cardScope, "$this$NCard");
                // The same rule applies to this branch: n = 16 may skip, while n = 17 or n = 0
                // always composes.
                if ((n & 0x11) != 16 || !composer.getSkipping()) {
                    final String foodPhoto = "\u0424\u043e\u0442\u043e \u0435\u0434\u044b";
                    UiComponents.Heading(foodPhoto, 26, composer, 54, 0);
                    final EmptyModifier companion = EmptyModifier.INSTANCE;
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.b(companion, 16));
                    final String cameraLabel = "\u041a\u0430\u043c\u0435\u0440\u0430";
                    final String cameraHint = "\u0421\u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0442\u0430\u0440\u0435\u043b\u043a\u0443";
                    UiComponents.SelectableOptionRow(cameraLabel, cameraHint, false, (V1.a_2) first, composer, 438);
                    Spacers.space(composer, androidx.compose.foundation.layout.c_2.b(companion, 10));
                    final String galleryLabel = "\u0413\u0430\u043b\u0435\u0440\u0435\u044f";
                    final String galleryHint = "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0433\u043e\u0442\u043e\u0432\u043e\u0435 \u0444\u043e\u0442\u043e";
                    UiComponents.SelectableOptionRow(galleryLabel, galleryHint, false, (V1.a_2) second, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public final int kind;
}
