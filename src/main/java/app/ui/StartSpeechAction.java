/*
 * Starts a voice message request. It clears the query, zeroes the captured float level and marks
 * listening as on, then hands a ListenRequest to the captured onResult sink. The request carries a
 * Russian prompt asking for a message and the ru-RU locale. It also carries an ActionLambda built
 * over the float level and query, and a SearchAction holding the view model, state holders,
 * Context and scope.
 */
package app.ui;

import android.content.Context;

import app.functions.Action;
import app.runtime.FloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class StartSpeechAction implements Action {
    public final V1.c_2 onResult;
    public final MutableState queryState;
    public final FloatState scale;
    public final MutableState listening;
    public final MutableState errorState;
    public final ChatStore viewModel;
    public final CoroutineScope scope;
    public final MutableState pending;
    public final MutableState dialogState;
    public final Context context;

    public StartSpeechAction(V1.c_2 actionSink, MutableState mutableState, FloatState floatState, MutableState mutableState2, MutableState mutableState3, ChatStore pluginUiState, CoroutineScope scope, MutableState mutableState4, MutableState mutableState5, Context context) {
        this.onResult = actionSink;
        this.queryState = mutableState;
        this.scale = floatState;
        this.listening = mutableState2;
        this.errorState = mutableState3;
        this.viewModel = pluginUiState;
        this.scope = scope;
        this.pending = mutableState4;
        this.dialogState = mutableState5;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The three writes come before the request is handed over. Any value the request's
        // callbacks write therefore arrives after the reset rather than being overwritten by it.
        this.queryState.setValue("");
        this.scale.setFloatValue(0.0f);
        this.listening.setValue(Boolean.TRUE);
        this.onResult.l(new ListenRequest("Скажи сообщение", "ru-RU", false, new ActionLambda(2, this.scale, this.queryState), new SearchAction(this.viewModel, this.listening, this.errorState, this.pending, this.dialogState, this.context, this.scope)));
        return Unit.INSTANCE;
    }
}
