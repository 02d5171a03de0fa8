/*
 * Renders text through L.k0_2.b, with kind choosing the arguments. Kind 0 passes style.foreground
 * plus N0.k_2.h as the fifth argument, and every other kind passes style.dim with no fifth
 * argument, so kind 1 and the default make identical calls. Each branch calls N() instead when
 * changed & 3 is 2 and composer.x() is true.
 */
package app.ui;

import kotlin.Unit;


public final class TextLambda implements V1.e_2 {
    public final int kind;
    public final PluginColors style;
    public final String text;

    public TextLambda(String text, PluginColors style, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object j(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                P.o_2 composer = (P.o_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    // The flag 196608 and mask 131034 go with the extra N0.k_2.h argument. The dim
                    // branches use 0 and 131066 instead.
                    L.k0_2.b(this.text, null, this.style.foreground, 0L, N0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    break;
                } else {
                    composer.N();
                    break;
                }
            }
            case 1: {
                P.o_2 composer = (P.o_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    L.k0_2.b(this.text, null, this.style.dim, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    break;
                } else {
                    composer.N();
                    break;
                }
            }
            default: {
                P.o_2 composer = (P.o_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    L.k0_2.b(this.text, null, this.style.dim, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    break;
                } else {
                    composer.N();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
