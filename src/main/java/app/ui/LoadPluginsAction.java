/*
 * Wraps a call to VoiceScreenKt.startListening as a two-argument suspend block, so a coroutine
 * builder can run it. Screen state holders, callbacks, scope and Context are captured at
 * construction. create copies all of them into a fresh instance bound to a new continuation.
 * invoke builds such an instance and runs invokeSuspend on it, and invokeSuspend makes the single
 * delegated call. The body has no suspension point, so it completes in one step and yields Unit.
 */
package app.ui;

import android.content.Context;

import app.continuation.Continuation;
import functions.Action;
import functions.ActionSink;
import functions.Function2;
import app.plugin.PluginSupport;
import runtime.CounterState;
import runtime.FloatState;
import androidx.compose.runtime.MutableState;
import app.suspending.SuspendContinuation;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPluginsAction extends SuspendContinuation implements Function2 {
    public final ActionSink onLoaded;
    public final CounterState sessionCounter;
    public final MutableState query;
    public final MutableState plugins;
    public final FloatState loadingFlag;
    public final MutableState selectedPlugin;
    public final MutableState dialogState;
    public final MutableState errorState;
    public final Action onClick;
    public final MutableState progress;
    public final CoroutineScope scope;
    public final Context context;
    public final Function2 onDone;

    public LoadPluginsAction(ActionSink actionSink, CounterState sessionCounter, MutableState mutableState, MutableState mutableState2, FloatState floatState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Action action, MutableState mutableState6, CoroutineScope scope, Context context, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.onLoaded = actionSink;
        this.sessionCounter = sessionCounter;
        this.query = mutableState;
        this.plugins = mutableState2;
        this.loadingFlag = floatState;
        this.selectedPlugin = mutableState3;
        this.dialogState = mutableState4;
        this.errorState = mutableState5;
        this.onClick = action;
        this.progress = mutableState6;
        this.scope = scope;
        this.context = context;
        this.onDone = function2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Context context = this.context;
        Function2 function2 = this.onDone;
        return new LoadPluginsAction(this.onLoaded, this.sessionCounter, this.query, this.plugins, this.loadingFlag, this.selectedPlugin, this.dialogState, this.errorState, this.onClick, this.progress, this.scope, context, function2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPluginsAction action = (LoadPluginsAction) create((Continuation) obj2, (CoroutineScope) obj);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PluginSupport.throwIfFailure(obj);
        VoiceScreenKt.startListening(this.onLoaded, this.sessionCounter, this.query, this.plugins, this.loadingFlag, this.selectedPlugin, this.dialogState, this.errorState, this.onClick, this.progress, this.scope, this.context, this.onDone);
        return Unit.INSTANCE;
    }
}
