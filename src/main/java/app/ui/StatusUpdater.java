/*
 * Callback that receives a chosen PluginInfo and forwards its manifest id, with the picker model,
 * state list, item list, change callback and four captured state holders, to
 * DatePickerScreen.handleSelection, then returns kotlin.Unit.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StatusUpdater implements V1.c_2 {

    /**
     * Every field is captured once at construction and passed along on each call.
     */
    public final OrderedRegistry pickerModel;

    public final Z.v_2 stateList;

    public final List items;

    public final V1.c_2 onChange;

    public final P.Y_2 primaryState;

    public final P.e0_2 auxState;

    public final P.Y_2 secondaryState;

    public final P.Y_2 tertiaryState;

    public StatusUpdater(OrderedRegistry pickerModel, Z.v_2 stateList, List items, V1.c_2 onChange, P.Y_2 primaryState, P.e0_2 auxState, P.Y_2 secondaryState, P.Y_2 tertiaryState) {
        this.pickerModel = pickerModel;
        this.stateList = stateList;
        this.items = items;
        this.onChange = onChange;
        this.primaryState = primaryState;
        this.auxState = auxState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object l(Object obj) {
        // The argument must be a non-null PluginInfo; anything else fails the cast or the null
        // check before any state is touched.
        PluginInfo pluginInfo = (PluginInfo) obj;
        Intrinsics.checkNotNullParameter(pluginInfo, "it");
        // Selection goes by the plugin's manifest id, with an empty string as the last argument. All
        // captured state is forwarded unchanged.
        DatePickerScreen.handleSelection(this.pickerModel, this.stateList, this.items, this.onChange, this.primaryState, this.auxState, this.secondaryState, this.tertiaryState, pluginInfo.manifest.id, "");
        return Unit.INSTANCE;
    }
}
