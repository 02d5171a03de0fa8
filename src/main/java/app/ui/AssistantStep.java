package app.ui;

import java.time.LocalDate;

import androidx.compose.runtime.Composer;

import app.plugins.PluginStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one composable call and passes them again each time Compose invokes it.
 */
public final class AssistantStep implements Function2 {
    public final Function0 fallback;
    public final LocalDate date;
    public final PluginStore scope;
    public final Function0 task;
    public final Function1 callback;
    public final b0.p_2 state;

    /**
     * Parameter names differ from the fields they fill: onAssistantOpened goes to scope,
     * assistantUi to task, openAssistant to fallback and showAssistant to state. The trailing int
     * is ignored.
     */
    public AssistantStep(PluginStore onAssistantOpened, LocalDate today, Function1 callback, Function0 assistantUi, Function0 openAssistant, b0.p_2 showAssistant, int i) {
        this.scope = onAssistantOpened;
        this.date = today;
        this.callback = callback;
        this.task = assistantUi;
        this.fallback = openAssistant;
        this.state = showAssistant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = P.b_2.w(24577);
        J1.n_2.d(this.scope, this.date, this.callback, this.task, this.fallback, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
