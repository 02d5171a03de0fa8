/*
 * Handles a pending plugin request. With nothing pending it does nothing. If the requested id is
 * not found in the PluginStore, it shows a toast, sets the thinking state to false and sends
 * "plugins" to the action sink. Otherwise it hands the id and action to
 * DatePickerScreen.handleSelection with the captured screen state. j builds a copy through d and
 * runs m.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import app.plugins.PluginStore;

import kotlin.Unit;

public final class PluginInstallAction extends O1.j_2 implements V1.e_2 {
    public final V1.c_2 $actionSink;
    public final PluginStore $cache;
    public final Context $context;
    public final OrderedRegistry $installer;
    public final PluginRequest $pending;
    public final List $plugins;
    public final P.Y_2 $sheetState;
    public final P.e0_2 $showSheet$delegate;
    public final Z.v_2 $visibleState$delegate;
    public final P.Y_2 $visualThinking$delegate;

    /**
     * The last three state arguments are stored as $sheetState, $showSheet$delegate and
     * $isSheetVisible$delegate, in that order. d must pass them back in the same order or the
     * states would be swapped.
     */
    public PluginInstallAction(PluginRequest pluginRequest, PluginStore pluginStore, Context context, V1.c_2 action, P.Y_2 mutableState, OrderedRegistry pluginViewCache, Z.v_2 snapshotStateMap, List list, P.Y_2 mutableState2, P.e0_2 mutableLongState, P.Y_2 mutableState3, M1.c_2 continuation) {
        super(2, continuation);
        this.$pending = pluginRequest;
        this.$cache = pluginStore;
        this.$context = context;
        this.$actionSink = action;
        this.$visualThinking$delegate = mutableState;
        this.$installer = pluginViewCache;
        this.$visibleState$delegate = snapshotStateMap;
        this.$plugins = list;
        this.$sheetState = mutableState2;
        this.$showSheet$delegate = mutableLongState;
        this.$isSheetVisible$delegate = mutableState3;
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object obj) {
        P.e0_2 mutableState = this.$showSheet$delegate;
        P.Y_2 mutableState2 = this.$isSheetVisible$delegate;
        return new PluginInstallAction(this.$pending, this.$cache, this.$context, this.$actionSink, this.$visualThinking$delegate, this.$installer, this.$visibleState$delegate, this.$plugins, this.$sheetState, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        PluginInstallAction pluginInstallAction = (PluginInstallAction) d((M1.c_2) obj2, obj);
        // m's result is discarded; callers of j get Unit whatever m returned.
        pluginInstallAction.m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.Q(obj);
        PluginRequest data = this.$pending;
        if (data == null) {
            return Unit.INSTANCE;
        }
        PluginStore pluginStore = this.$cache;
        String data2 = data.id;
        // A null lookup means the id is not in the store; the toast tells the user to install the
        // plugin from the catalog on the Plugins tab first.
        PluginInfo pluginInfo = pluginStore.findById(data2);
        if (pluginInfo == null) {
            Context context = this.$context;
            Toast.makeText(context, "Сначала установи плагин из каталога на вкладке «Плагины»", Toast.LENGTH_LONG).show();
            this.$visualThinking$delegate.setValue(Boolean.FALSE);
            this.$actionSink.l("plugins");
        } else {
            List list = this.$plugins;
            DatePickerScreen.handleSelection(this.$installer, this.$visibleState$delegate, list, this.$actionSink, this.$sheetState, this.$showSheet$delegate, this.$visualThinking$delegate, this.$isSheetVisible$delegate, data2, data.action);
        }
        return Unit.INSTANCE;
    }

    /**
     * Declared after the methods but assigned in the constructor like the other captured values.
     */
    public final P.Y_2 $isSheetVisible$delegate;
}
