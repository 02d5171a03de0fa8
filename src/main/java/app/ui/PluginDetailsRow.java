/*
 * Forwards the captured strings, booleans, action and styling values, plus the P.o_2 given to j,
 * into one UiComponents.InputField call, so the row can be drawn again with identical inputs.
 * Field names do not all match their constructor parameters: $auth holds the modifier argument and
 * $modifier holds the shape argument.
 */
package app.ui;

import kotlin.Unit;


public final class PluginDetailsRow implements V1.e_2 {
    public final V1.c_2 $action;
    public final String $actionLabel;
    public final boolean $actionLoading;
    public final int $$changed;
    public final int $$default;
    public final b0.p_2 $auth;
    public final String $data;
    public final boolean $isChecked;
    public final boolean $isExpanded;
    public final O0.F_2 $modifier;
    public final String $placeholder;
    public final String $value;

    public PluginDetailsRow(String str, V1.c_2 action, String str2, boolean z, String str3, b0.p_2 modifier, boolean z2, boolean z3, O0.F_2 shape, String str4, int i, int i2) {
        this.$value = str;
        this.$action = action;
        this.$data = str2;
        this.$actionLoading = z;
        this.$actionLabel = str3;
        this.$auth = modifier;
        this.$isExpanded = z2;
        this.$isChecked = z3;
        this.$modifier = shape;
        this.$placeholder = str4;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        // The low bit of $$changed is set before P.b_2.w, so 6 becomes 7 while 7 stays 7.
        // $$default is passed as given.
        int updateChangedFlags = P.b_2.w(this.$$changed | 1);
        String str = this.$data;
        String str2 = this.$placeholder;
        int i = this.$$default;
        UiComponents.InputField(this.$value, this.$action, str, this.$actionLoading, this.$actionLabel, this.$auth, this.$isExpanded, this.$isChecked, this.$modifier, str2, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
