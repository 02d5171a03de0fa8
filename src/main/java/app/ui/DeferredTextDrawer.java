package app.ui;

import kotlin.Unit;


public final class DeferredTextDrawer implements V1.e_2 {

    public final String text;

    public final int value;

    public final int changed;

    public final int defaults;

    public DeferredTextDrawer(String text, int value, int changed, int defaults) {
        this.text = text;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        ((Integer) obj2).intValue();
        // Heading is called again with the captured arguments, changed is passed with bit 0 set,
        // and defaults is unchanged. The second argument is ignored.
        UiComponents.Heading(this.text, this.value, composer, P.b_2.w(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
