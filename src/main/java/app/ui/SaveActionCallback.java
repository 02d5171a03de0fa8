/*
 * A no-argument action that captures thirteen values once, at construction, and passes them
 * unchanged to VoiceScreenKt.startListening on every invoke. The states, counter and level are
 * held by reference, so each session reads and writes the same holders the voice screen uses.
 * Nothing is copied or checked here, and a null in any field reaches startListening as it is.
 */
package app.ui;

import android.content.Context;

import functions.Action;
import functions.ActionSink;
import functions.Function2;
import runtime.CounterState;
import runtime.FloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The voice card's "again" button: starts a fresh listening session with the same thirteen values
 * that startListening takes, in the same order.
 */
public final class SaveActionCallback implements Action {
    public final ActionSink launcher;
    public final CounterState sessionCounter;
    public final MutableState transcript;
    public final MutableState statusDetail;
    public final FloatState level;
    public final MutableState results;
    public final MutableState stopRequested;
    public final MutableState voiceState;
    public final Action onClose;
    public final MutableState doneRequested;
    public final CoroutineScope scope;
    public final Context context;
    public final Function2 onSubmit;

    public SaveActionCallback(ActionSink launcher, CounterState sessionCounter, MutableState transcript, MutableState statusDetail, FloatState level, MutableState results, MutableState stopRequested, MutableState voiceState, Action onClose, MutableState doneRequested, CoroutineScope scope, Context context, Function2 onSubmit) {
        this.launcher = launcher;
        this.sessionCounter = sessionCounter;
        this.transcript = transcript;
        this.statusDetail = statusDetail;
        this.level = level;
        this.results = results;
        this.stopRequested = stopRequested;
        this.voiceState = voiceState;
        this.onClose = onClose;
        this.doneRequested = doneRequested;
        this.scope = scope;
        this.context = context;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        // The argument order must match startListening's parameter list. Several parameters share
        // the MutableState type, so a swap would still compile and silently mix up the states.
        VoiceScreenKt.startListening(this.launcher, this.sessionCounter, this.transcript, this.statusDetail, this.level, this.results, this.stopRequested, this.voiceState, this.onClose, this.doneRequested, this.scope, this.context, this.onSubmit);
        return Unit.INSTANCE;
    }
}
