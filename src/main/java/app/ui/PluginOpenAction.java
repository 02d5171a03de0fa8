/*
 * j takes two strings, a plugin id and then an action, and forwards them last in a handleSelection
 * call whose other arguments come from the fields in a fixed order. Every variant value reaches
 * the same call with the same arguments.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;

/**
 * Adapts a (pluginId, action) pair to DatePickerScreen.handleSelection, using the screen state
 * captured at construction.
 */
public final class PluginOpenAction extends W1.i implements V1.e_2 {
    public final int variant;
    public final V1.c_2 $actionSink;
    public final P.e0_2 $scope;
    public final OrderedRegistry $visibleState;
    public final Z.v_2 $visualThinking;
    public final List $plugins$inlined;
    public final P.Y_2 $pending$delegate$inlined;
    public final P.Y_2 $showSheet$delegate$inlined;
    public final P.Y_2 $isSheetVisible$delegate$inlined;

    /**
     * Field names do not follow the parameter roles: the registry goes to $visibleState, the state
     * map to $visualThinking and the long state to $scope. Keep them paired as assigned, since j
     * reads them by field name.
     */
    public PluginOpenAction(OrderedRegistry pluginViewCache, Z.v_2 snapshotStateMap, List list, V1.c_2 action, P.Y_2 mutableState, P.e0_2 mutableLongState, P.Y_2 mutableState2, P.Y_2 mutableState3, int i) {
        // The superclass receives arity 2, W1.j_2's class, the name "open", a signature string and
        // 0. The signature lists ten parameters whose order matches the handleSelection call in j.
        super(2, W1.j_2.class, "open", "invoke$open(Lcom/sollatra/nidots/PluginViewCache;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Ljava/util/List;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.variant = i;
        this.$visibleState = pluginViewCache;
        this.$visualThinking = snapshotStateMap;
        this.$plugins$inlined = list;
        this.$actionSink = action;
        this.$pending$delegate$inlined = mutableState;
        this.$scope = mutableLongState;
        this.$showSheet$delegate$inlined = mutableState2;
        this.$isSheetVisible$delegate$inlined = mutableState3;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both arguments are cast to String; a non-String raises ClassCastException, while
                // null passes the cast.
                String pluginId = (String) obj;
                String action = (String) obj2;
                OrderedRegistry pluginViewCache = this.$visibleState;
                Z.v_2 snapshotStateMap = this.$visualThinking;
                List list = this.$plugins$inlined;
                V1.c_2 action2 = this.$actionSink;
                P.Y_2 mutableState = this.$pending$delegate$inlined;
                P.e0_2 mutableLongState = this.$scope;
                // Argument order must stay pinned to handleSelection's parameters: the P.Y_2 after
                // the sink is $pending$delegate$inlined and the P.e0_2 after that is $scope.
                DatePickerScreen.handleSelection(pluginViewCache, snapshotStateMap, list, action2, mutableState, mutableLongState, this.$showSheet$delegate$inlined, this.$isSheetVisible$delegate$inlined, pluginId, action);
                return Unit.INSTANCE;
            default:
                String pluginId2 = (String) obj;
                String action3 = (String) obj2;
                OrderedRegistry pluginViewCache2 = this.$visibleState;
                Z.v_2 snapshotStateMap2 = this.$visualThinking;
                List list2 = this.$plugins$inlined;
                V1.c_2 action4 = this.$actionSink;
                P.Y_2 mutableState2 = this.$pending$delegate$inlined;
                P.e0_2 mutableLongState2 = this.$scope;
                DatePickerScreen.handleSelection(pluginViewCache2, snapshotStateMap2, list2, action4, mutableState2, mutableLongState2, this.$showSheet$delegate$inlined, this.$isSheetVisible$delegate$inlined, pluginId2, action3);
                return Unit.INSTANCE;
        }
    }
}
