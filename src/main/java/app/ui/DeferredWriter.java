/*
 * Holds the arguments of one SelectableOptionRow call, and each time j is invoked it makes that
 * same call again with the composer passed in, then returns kotlin.Unit.
 */
package app.ui;

import kotlin.Unit;


public final class DeferredWriter implements V1.e_2 {

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public final V1.a_2 onClick;

    public final int changed;

    public DeferredWriter(String title, String subtitle, boolean enabled, V1.a_2 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first argument must be a P.o_2 and the second an Integer, so a null or a value of
        // another type throws on these casts, though the Integer's value is never used.
        P.o_2 composer = (P.o_2) obj;
        ((Integer) obj2).intValue();
        // SelectableOptionRow is called again with the captured arguments, and changed is passed with bit 0
        // set through P.b_2.w.
        int updatedChanged = P.b_2.w(this.changed | 1);
        boolean enabled = this.enabled;
        V1.a_2 onClick = this.onClick;
        UiComponents.SelectableOptionRow(this.title, this.subtitle, enabled, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
