/*
 * Runs one of four no-argument actions chosen by kind, casting the three stored objects
 * differently in each case. The actions start a fresh chat thread, delete a stored file, mark the
 * voice session stopped, or transcribe audio and post the text back through the session's main
 * handler. Each case returns Unit.
 */
package app.ui;

import android.content.Context;
import app.plugin.PluginSupport;
import app.plugin.ui.PluginWidgetUtils;
import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ActionRunner implements functions.Action {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object state;

    /**
     * Argument order is context, state, callback, then kind. Callers must pass objects that match
     * the casts of the chosen case, or a() fails with a ClassCastException.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.context = obj;
        this.state = obj2;
        this.callback = obj3;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ChatStore chatStore = (ChatStore) this.context;
                chatStore.getClass();
                // The state holder gets the new thread id before the callback holder is reset to
                // an empty list.
                String strNewThreadId = ChatStore.newThreadId();
                ((P.Y_2) this.state).setValue(strNewThreadId);
                List list = CollectionsKt.emptyList();
                ((P.Y_2) this.callback).setValue(list);
                return Unit.INSTANCE;
            case 1:
                // Deletes the stored file using the state holder and the Android context, then
                // runs the context action.
                PluginWidgetUtils.deleteStoredFile((P.Y_2) this.state, (Context) this.callback);
                ((V1.a_2) this.context).a();
                return Unit.INSTANCE;
            case 2:
                // Both holders receive TRUE before VoiceStop(true) is sent to the context
                // callback.
                Boolean bool = Boolean.TRUE;
                ((P.Y_2) this.state).setValue(bool);
                ((P.Y_2) this.callback).setValue(bool);
                ((V1.c_2) this.context).l(new VoiceStop(true));
                return Unit.INSTANCE;
            default:
                VoiceSession session = (VoiceSession) this.context;
                float[] pcm = (float[]) this.state;
                String str = (String) this.callback;
                Object result;
                // Any throwable from transcribe is caught and turned into a failure value instead
                // of propagating out of a().
                try {
                    ExecutorService executorService = WhisperEngine.executor;
                    result = WhisperEngine.transcribe(session.appContext, pcm, str);
                } catch (Throwable th) {
                    result = PluginSupport.failureOf(th);
                }
                // A failure value, an I1.i instance, becomes null, so UiTask receives either the
                // transcript string or null.
                String str2 = (String) (result instanceof I1.i ? null : result);
                session.mainHandler.post(new UiTask(2, session, str2));
                return Unit.INSTANCE;
        }
    }
}
