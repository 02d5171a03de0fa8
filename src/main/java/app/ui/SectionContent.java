/*
 * A Compose-callable function whose kind picks a card or a themed wrapper to draw. Kind 0 wraps a
 * ComposableSlot of kind 0 in a ContentCard, and kind 1 wraps a SetupCardContent. Other kinds
 * apply the ThemeColors in action around the block in secondary. Each branch composes only when
 * the flags or the composer rule out skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.ComposableBlock;
import app.compose.ComposableBlocks;
import app.theme.ThemeColors;
import app.theme.Themes;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final Object action;
    public final Object secondary;

    /**
     * Fixes kind to 1, with secondary holding the colours and action holding the callback.
     */
    public SectionContent(final PluginColors colors, final Function0 action) {
        this.kind = 1;
        this.secondary = colors;
        this.action = action;
    }

    public SectionContent(final Object action, final Function secondary, final int kind) {
        this.kind = kind;
        this.action = action;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;

        final Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();

        switch (kind) {
            case 0: {
                // Skips only when the low two bits equal 2 and the composer is skipping; for
                // example, flags of 2 may skip, while 3 or 0 always compose.
                if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                    // action and secondary become the slot's first and second, in that order.
                    UiComponents.ContentCard(null, ComposableBlocks.remember(-2048597166, new ComposableSlot(0, (Function0) this.action, (Function0) this.secondary), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                    UiComponents.ContentCard(null, ComposableBlocks.remember(-1651288755, new SetupCardContent((PluginColors) this.secondary, (V1.a_2) this.action, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                if ((intValue & 0x3) != 0x2 || !composer.getSkipping()) {
                    final ComposableBlock block = (ComposableBlock) this.secondary;
                    Themes.themed((ThemeColors) this.action, null, null, block, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
