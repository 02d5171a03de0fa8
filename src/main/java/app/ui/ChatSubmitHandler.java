/*
 * Handles the outcome of a speech capture, given as recognized text and an error message, and
 * decides what the chat screen does next. While busy it only calls stopListening, and only if the
 * msgId state holds false. Otherwise an error or blank text is shown through
 * VoiceScreenKt.showError. Non-blank text is stored as the draft, the state moves to THINKING and
 * a CommandExecutor coroutine is launched in the captured scope. All screen state is shared
 * through the P.Y_2 holders passed to the constructor.
 */
package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ChatSubmitHandler implements V1.e_2 {
    public final P.Y_2 $busy$delegate;
    public final Context $ctx;
    public final V1.a_2 $stopListening;
    public final P.Y_2 $draftText$delegate;
    public final P.Y_2 $lastReply$delegate;
    public final P.Y_2 $lastResponse$delegate;
    public final P.Y_2 $msgId$delegate;
    public final P.Y_2 $partialText$delegate;
    public final V1.e_2 $pushMessage;
    public final CoroutineScope $scope;

    public ChatSubmitHandler(V1.a_2 stopListening, P.Y_2 busy, P.Y_2 msgId, P.Y_2 lastReply, P.Y_2 lastResponse, P.Y_2 draftText, CoroutineScope scope, P.Y_2 partialText, Context context, V1.e_2 pushMessage) {
        this.$stopListening = stopListening;
        this.$busy$delegate = busy;
        this.$msgId$delegate = msgId;
        this.$lastReply$delegate = lastReply;
        this.$lastResponse$delegate = lastResponse;
        this.$draftText$delegate = draftText;
        this.$scope = scope;
        this.$partialText$delegate = partialText;
        this.$ctx = context;
        this.$pushMessage = pushMessage;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // The busy check comes first, so while busy neither the error nor the text is looked at
        // and the result is dropped.
        if (((Boolean) this.$busy$delegate.getValue()).booleanValue()) {
            if (!((Boolean) this.$msgId$delegate.getValue()).booleanValue()) {
                this.$stopListening.a();
            }
        } else if (str2 != null) {
            VoiceScreenKt.showError(this.$lastReply$delegate, this.$lastResponse$delegate, str2);
        } else if (str == null || StringsKt.isBlank(str)) {
            VoiceScreenKt.showError(this.$lastReply$delegate, this.$lastResponse$delegate, "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0443\u0441\u043b\u044b\u0448\u0430\u043b\u0430 — \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0435\u0449\u0451 \u0440\u0430\u0437");
        } else {
            // Draft, THINKING state and cleared partial text are all set before the launch, so the
            // screen already shows the request while CommandExecutor runs with the text and the
            // reply and response holders.
            this.$draftText$delegate.setValue(str);
            this.$lastResponse$delegate.setValue(VoiceState.THINKING);
            this.$partialText$delegate.setValue("");
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommandExecutor(this.$ctx, str, this.$pushMessage, this.$lastReply$delegate, this.$lastResponse$delegate, null));
        }
        return Unit.INSTANCE;
    }
}
