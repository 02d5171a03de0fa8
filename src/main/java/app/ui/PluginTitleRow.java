/*
 * Redraws UiComponents.ConfirmDialog with the captured name, two V1.a_2 actions, label and X.d_2,
 * using the P.o_2 passed to j.
 */
package app.ui;

import kotlin.Unit;


public final class PluginTitleRow implements V1.e_2 {
    public final V1.a_2 $action;
    public final String $actionLabel;
    public final int $$changed;
    public final V1.a_2 $icon;
    public final String $name;
    public final X.d_2 $subtitle;

    public PluginTitleRow(String str, V1.a_2 action, V1.a_2 action2, String str2, X.d_2 composableLambda, int i) {
        this.$name = str;
        this.$action = action;
        this.$icon = action2;
        this.$actionLabel = str2;
        this.$subtitle = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        // Sets the low bit of $$changed before P.b_2.w, so 0 becomes 1 and 4 becomes 5; odd values
        // are unchanged.
        int updateChangedFlags = P.b_2.w(this.$$changed | 1);
        String str = this.$actionLabel;
        X.d_2 composableLambda = this.$subtitle;
        UiComponents.ConfirmDialog(this.$name, this.$action, this.$icon, str, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
