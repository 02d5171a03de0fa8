/*
 * Supplies button content through one three-argument call, chosen by kind. Each kind runs the
 * composer's change-flag and skip checks before drawing anything, and kind 0 also replaces two
 * special labels with fixed captions.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kind 0 draws a key label in the passed color. Any other kind draws the label in
 * style.content.
 */
public final class ButtonContent implements V1.f_2 {
    public final int kind;
    public final String label;
    public final PluginColors style;
    public ButtonContent(String label, PluginColors style, int kind) { this.kind = kind; this.label = label; this.style = style; }

    @Override // V1.f_2
    public final Object h(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                long color = ((i0.p_2) p1).a;
                P.o_2 composer = (P.o_2) p2;
                int changed = ((Number) p3).intValue();
                // When the caller has not yet recorded whether the color changed, bit 4 or bit 2
                // is set from composer.f(color).
                if ((changed & 6) == 0) {
                    changed |= composer.f(color) ? 4 : 2;
                }
                // Drawing is skipped through composer.N() only when the masked flags equal 18 and
                // composer.x() agrees; otherwise exactly one of the three branches below draws.
                if ((changed & 19) == 18 && composer.x()) {
                    composer.N();
                } else if (Intrinsics.areEqual(this.label, "C")) {
                    composer.T(-2046654610);
                    UiComponents.UppercaseLabel("Сброс", null, this.style.accent, composer, 6, 2);
                    composer.p(false);
                } else {
                    if (Intrinsics.areEqual(this.label, "<")) {
                        composer.T(-2046652528);
                        UiComponents.UppercaseLabel("Стереть", null, this.style.accent, composer, 6, 2);
                        composer.p(false);
                    } else {
                        composer.T(-2046650344);
                        // The color's change bits move six places up for the glyph call: changed 4
                        // gives (4<<6)&896 = 256, and |48 makes 304.
                        app.plugin.PluginSupport.glyphText(this.label, 3, color, null, composer, ((changed << 6) & 896) | 48);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                y.O_2 scope = (y.O_2) p1;
                P.o_2 buttonComposer = (P.o_2) p2;
                int buttonChanged = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skips redrawing only when the flags masked by 17 equal 16 and the composer
                // allows it.
                if ((buttonChanged & 17) == 16 && buttonComposer.x()) {
                    buttonComposer.N();
                } else {
                    UiComponents.UppercaseLabel(this.label, null, this.style.content, buttonComposer, 0, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
