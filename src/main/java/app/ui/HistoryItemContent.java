/*
 * Lazy-list item builder that reads the ChatThread at the given index from threads, so threads
 * must be the same list the item count came from. Each row holds a text column with the title
 * above the updated time, and a delete button beside it. A click on the row runs a
 * ValueDispatchAction built from onSelect and this thread. The delete button runs a
 * RemoveItemAction that carries the store, the thread and the shared state.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the chat history (an item of the history's lazy list): the thread's title and when it
 * was last updated. A tap opens the thread through onSelect(id); ✕ deletes it and refreshes the
 * list in state. The open thread (currentId) is shown on the card colour.
 */
public final class HistoryItemContent implements V1.g_2 {
    public final List threads;
    public final String currentId;
    public final PluginColors colors;
    public final Function1 onSelect;
    public final ChatStore store;
    public final SimpleDateFormat format;
    public final MutableState state;

    public HistoryItemContent(List threads, String currentId, PluginColors colors, Function1 onSelect, ChatStore store,
            SimpleDateFormat format, MutableState state) {
        this.threads = threads;
        this.currentId = currentId;
        this.colors = colors;
        this.onSelect = onSelect;
        this.store = store;
        this.format = format;
        this.state = state;
    }

    @Override
    public final Object g(Object scope, Object index, Object composerArg, Object changed) {
        P.o_2 composer = (P.o_2) composerArg;
        // index arrives boxed; an index past the end of threads throws here.
        ChatThread thread = (ChatThread) this.threads.get(((Number) index).intValue());
        PluginColors colors = this.colors;
        // areEqual is null-safe, so when currentId is null, no row with a non-null chatId is
        // highlighted.
        boolean current = Intrinsics.areEqual(thread.chatId, this.currentId);
        b0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.a_2.b(U1.a_2.j(androidx.compose.foundation.layout.c_2.a, E.e_2.b(14)),
                        current ? colors.card : colors.background, i0.D_2.a),
                new ValueDispatchAction((V1.c_2) this.onSelect, thread)), 14, 8);
        app.plugin.ui.PluginWidgetUtils.startLayout(composer, y.M_2.a(y.j_2.a, b0.c_2.o, composer, 48), rowModifier);
        app.plugin.ui.PluginWidgetUtils.startLayout(composer, y.r_2.a(y.j_2.g(2), b0.c_2.q, composer, 6), y.O_2.a(1.0F));
        L.k0_2.b(thread.title, null, colors.foreground, V0.a_2.J(16), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 129010);
        // updated is wrapped in a java.util.Date, so format turns epoch milliseconds into text in
        // the formatter's own zone and locale.
        L.k0_2.b(this.format.format(new Date(thread.updated)), null, colors.dim, V0.a_2.J(13), null, null, 0L, null, 0L, 0,
                false, 1, 0, null, composer, 0, 0, 129010);
        composer.p(true);
        // Every row's delete action gets the same store and state objects; only the thread differs
        // from row to row.
        UiComponents.PressableButton(false, androidx.compose.foundation.layout.c_2.e(b0.m_2.a, 36), true, null,
                new RemoveItemAction(this.store, thread, (P.Y_2) this.state), ComposableLambdas.closeIconLabel, composer, 0, 12);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
