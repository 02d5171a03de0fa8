/*
 * Returns a default value chosen by kind each time a() is called.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;

/**
 * kind picks the value. 0–2 give P.b_2.p(FALSE) and 3–4 give P.b_2.p(null). 6 gives
 * UiComponents.darkColors, and 5 or any other value gives kotlin.Unit.INSTANCE.
 */
public final class DefaultValueSupplier implements functions.Action {
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always takes the same case.
     */
    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return P.b_2.p(Boolean.FALSE);
            case 1:
                return P.b_2.p(Boolean.FALSE);
            case 2:
                return P.b_2.p(Boolean.FALSE);
            case 3:
                return P.b_2.p(null);
            case 4:
                return P.b_2.p(null);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return UiComponents.darkColors;
            default:
                List list = VoiceScreenKt.barSpecs;
                return Unit.INSTANCE;
        }
    }
}
