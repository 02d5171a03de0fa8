/*
 * A three-argument label lambda that draws fixed text in colors.red. It ignores the colour and
 * changed arguments and its kind, and passes 6 and 2 through unchanged to UppercaseLabel.
 */
package app.ui;

import kotlin.Unit;


/**
 * Label of the dish editor's remove-photo button: "Убрать", drawn in the palette's red instead of
 * the colour the button hands in.
 */
public final class ColoredContent implements V1.f_2 {
    public final PluginColors colors;
    public final int kind;

    public ColoredContent(PluginColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object h(Object color, Object composer, Object changed) {
        UiComponents.UppercaseLabel("Убрать", null, this.colors.red, (P.o_2) composer, 6, 2);
        return Unit.INSTANCE;
    }
}
