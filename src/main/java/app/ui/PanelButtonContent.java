/*
 * Three-argument content block that draws one uppercase label in the given color, choosing the
 * text by kind and by inPanel; the two kinds differ only in their label pair and in the 14 or 18
 * passed to b_2.i.
 */
package app.ui;

import kotlin.Unit;


public final class PanelButtonContent implements V1.f_2 {
    public final int kind;
    public final boolean inPanel;

    public PanelButtonContent(int kind, boolean inPanel) {
        this.kind = kind;
        this.inPanel = inPanel;
    }

    @Override
    public final Object h(Object colorArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                long color = ((i0.p_2) colorArg).a;
                P.o_2 composer = (P.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // If changed has neither bit 2 nor 4 set, it records 4 when composer.f(color) is
                // true and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(color) ? 4 : 2;
                }
                // When bits 1, 2 and 16 read exactly 18 and composer.x() is true, composer.N()
                // runs instead of drawing.
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    // Bits 2 and 4 shift up to 128 and 256 and 48 is added: changed 4 gives 256 |
                    // 48 = 304.
                    UiComponents.UppercaseLabel(inPanel ? "\u0412 \u043f\u0430\u043d\u0435\u043b\u0438 \u2713" : "+ \u0412 \u043f\u0430\u043d\u0435\u043b\u044c", androidx.compose.foundation.layout.b_2.i(b0.m_2.a, 14, 0.0f, 2), color, composer, ((intValue << 6) & 896) | 48, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = ((i0.p_2) colorArg).a;
                P.o_2 composer = (P.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(color) ? 4 : 2;
                }
                // Same bit checks and flag passing as kind 0.
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.N();
                } else {
                    UiComponents.UppercaseLabel(inPanel ? "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c" : "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c", androidx.compose.foundation.layout.b_2.i(b0.m_2.a, 18, 0.0f, 2), color, composer, ((intValue << 6) & 896) | 48, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
