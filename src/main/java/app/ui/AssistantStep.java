/*
 * Function object that captures a plugin store, a date, three callbacks and a modifier. Each time
 * it is invoked with a Composer, it passes all of them, plus that Composer and a flags value, to
 * J1.n_2.d and returns Unit.
 */
package app.ui;

import java.time.LocalDate;

import androidx.compose.runtime.Composer;

import app.plugins.PluginStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssistantStep implements Function2 {
    public final Function0 onTabsChanged;
    public final LocalDate date;
    public final PluginStore store;
    public final Function0 onSettings;
    public final Function1 onOpen;
    public final b0.p_2 modifier;

    public AssistantStep(PluginStore store, LocalDate date, Function1 onOpen, Function0 onSettings, Function0 onTabsChanged, b0.p_2 modifier, int i) {
        this.store = store;
        this.date = date;
        this.onOpen = onOpen;
        this.onSettings = onSettings;
        this.onTabsChanged = onTabsChanged;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only forced to be a non-null Integer and its value is otherwise
        // ignored. The flags passed on come from P.b_2.w applied to a fixed constant, not from
        // that argument.
        int updateChangedFlags = P.b_2.w(24577);
        J1.n_2.d(this.store, this.date, this.onOpen, this.onSettings, this.onTabsChanged, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
