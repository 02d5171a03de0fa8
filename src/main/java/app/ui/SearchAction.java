/*
 * A two-string callback that first sets the query state to false. It then either appends a message
 * built from the second string to the results list, or sends the input text through
 * PluginWidgetUtils.sendMessage.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.plugin.ui.PluginWidgetUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SearchAction implements V1.e_2 {
    public final ChatStore repository;
    public final MutableState query;
    public final MutableState results;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;
    public final Context context;

    public SearchAction(final ChatStore repository, final MutableState query, final MutableState results, final MutableState loading, final MutableState error, final Context context, final CoroutineScope scope) {
        this.query = query;
        this.results = results;
        this.repository = repository;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.context = context;
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        final String input = (String) o;
        final String s = (String) o2;
        // The query state is reset before either branch runs, including when neither branch
        // applies.
        this.query.setValue(Boolean.FALSE);
        final MutableState results = this.results;
        // A non-null second string takes priority over the input and becomes a new ChatMessage
        // appended to results. plus builds a new list, so the state receives a different instance.
        if (s != null) {
            results.setValue(CollectionsKt.plus((List) results.getValue(), new ChatMessage(false, s, null, true, 4)));
        } else if (input != null && !StringsKt.isBlank(input)) {
            // Reached only when there is no second string and the input is non-blank; otherwise
            // nothing further happens.
            PluginWidgetUtils.sendMessage(this.repository, this.scope, this.loading, results, this.error, this.context, input);
        }
        return Unit.INSTANCE;
    }
}
