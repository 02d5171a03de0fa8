/*
 * Draws a fixed label through UiComponents.UppercaseLabel: "Убрать" for kind 0 and "↑" for any
 * other kind. The color comes from the first argument's field a, but a flags value of zero or less
 * uses style.ghost instead.
 */
package app.ui;

import kotlin.Unit;


public final class ButtonLabelLambda implements V1.f_2 {
    public final int flags;
    public final PluginColors style;
    public final int kind;

    public ButtonLabelLambda(int flags, PluginColors style, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.style = style;
    }

    @Override
    public final Object h(Object obj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                long color = ((i0.p_2) obj).a;
                P.o_2 composer = (P.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // If the 6 bits of changed are clear, 4 or 2 is set from composer.f(color). For
                // changed 0 with f true this gives 4, and 4 & 19 is 4, not 18, so the label is
                // drawn. Only changed & 19 equal to 18 with composer.x() true calls N() instead.
                if ((changed & 6) == 0) {
                    changed |= composer.f(color) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    UiComponents.UppercaseLabel("Убрать", null, this.flags <= 0 ? this.style.ghost : color, composer, 6, 2);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = ((i0.p_2) obj).a;
                P.o_2 composer = (P.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(color) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    UiComponents.UppercaseLabel("↑", null, this.flags <= 0 ? this.style.ghost : color, composer, 6, 2);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
