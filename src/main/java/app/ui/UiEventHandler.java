/*
 * Dispatches PluginMarker events in one of two modes fixed by the constructor. Kind 0 shows toasts
 * with the context, sends haptic and focus requests to the WebView, and routes close, open-plugin,
 * data-changed, voice and photo events to five stored callbacks. Kind 1 reuses the same seven
 * fields for voice input: a listen request either starts listening or first asks for record-audio
 * permission, and a stop request cancels or stops recognition. onResult forwards to l, so both
 * entry points behave the same.
 */
package app.ui;

import android.content.Context;
import android.speech.SpeechRecognizer;
import android.webkit.WebView;
import android.widget.Toast;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UiEventHandler implements app.functions.ActionSink {
    public final Context context;
    /**
     * The Object fields change meaning with kind. In kind 1, view holds the permission launcher,
     * onClear the SpeechController, and the rest hold the states, the launcher and the pending
     * request as the second constructor assigns them.
     */
    public final Object onClear;
    public final Object onOtherAction;
    public final Object onRecordAction;
    public final Object onSendText;
    public final Object onStopRecording;
    public final Object view;
    public final int kind;

    public UiEventHandler(Context context, WebView webView, V1.a_2 onClear, V1.e_2 onSendText, V1.a_2 onStopRecording, V1.c_2 onRecordAction, V1.c_2 onOtherAction) {
        this.kind = 0;
        this.context = context;
        this.view = webView;
        this.onClear = onClear;
        this.onSendText = onSendText;
        this.onStopRecording = onStopRecording;
        this.onRecordAction = onRecordAction;
        this.onOtherAction = onOtherAction;
    }

    @Override
    public final Object l(Object obj) {
        PluginMarker pluginMarker = (PluginMarker) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(pluginMarker, "ui");
                if (pluginMarker instanceof ToastEvent) {
                    Toast.makeText(this.context, ((ToastEvent) pluginMarker).text, Toast.LENGTH_SHORT).show();
                } else if (pluginMarker.equals(HapticEvent.INSTANCE)) {
                    WebView webView = (WebView) this.view;
                    // view may be null in kind 0, and haptic and focus events then do nothing.
                    if (webView != null) {
                        webView.performHapticFeedback(0);
                    }
                } else if (pluginMarker.equals(FocusEvent.INSTANCE)) {
                    WebView webView = (WebView) this.view;
                    if (webView != null) {
                        webView.requestFocus();
                        // Focus is requested at once, and DispatchTask with argument 0 is posted
                        // to run later on the view's thread with the same WebView.
                        webView.post(new DispatchTask(webView, 0));
                    }
                } else if (pluginMarker.equals(CloseEvent.INSTANCE)) {
                    ((V1.a_2) this.onClear).a();
                } else if (pluginMarker instanceof OpenPluginRequest) {
                    // The plugin id and action become the two arguments of onSendText.j.
                    OpenPluginRequest openPluginRequest = (OpenPluginRequest) pluginMarker;
                    ((V1.e_2) this.onSendText).j(openPluginRequest.id, openPluginRequest.action);
                } else if (pluginMarker.equals(DataChangedEvent.INSTANCE)) {
                    ((V1.a_2) this.onStopRecording).a();
                } else if ((pluginMarker instanceof ListenRequest) || (pluginMarker instanceof VoiceStop)) {
                    ((V1.c_2) this.onRecordAction).l(pluginMarker);
                } else {
                    // Any marker not matched above must be a PickPhotoEvent; otherwise NoWhenBranchMatchedException is
                    // thrown. A new marker type needs its own branch.
                    if (!(pluginMarker instanceof PickPhotoEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((V1.c_2) this.onOtherAction).l(pluginMarker);
                }
                // Kind 0 always returns kotlin.Unit.INSTANCE. Kind 1 returns TRUE only for ListenRequest or
                // VoiceStop and FALSE for anything else.
                return Unit.INSTANCE;
            default:
                Context context = this.context;
                c.h_2 permissionLauncher = (c.h_2) this.view;
                SpeechController speechController = (SpeechController) this.onClear;
                P.Y_2 firstState = (P.Y_2) this.onStopRecording;
                P.Y_2 secondState = (P.Y_2) this.onSendText;
                c.h_2 launcher = (c.h_2) this.onRecordAction;
                P.Y_2 pendingRequest = (P.Y_2) this.onOtherAction;
                Intrinsics.checkNotNullParameter(pluginMarker, "ui");
                if (pluginMarker instanceof ListenRequest) {
                    // Permission is requested only when V0.a_2.p returns nonzero for RECORD_AUDIO
                    // and the request's systemUi is false. With systemUi true, listening starts
                    // without that check.
                    if (V0.a_2.p(context, "android.permission.RECORD_AUDIO") != 0 && !((ListenRequest) pluginMarker).systemUi) {
                        // A request still pending is completed first through its done callback
                        // with a null first argument and a fixed message, so it is not left
                        // waiting when the new one takes its place.
                        ListenRequest listenRequest = (ListenRequest) pendingRequest.getValue();
                        if (listenRequest != null) {
                            listenRequest.done.j(null, "\u0420\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u0432\u0430\u043d\u0438\u0435 \u043f\u0440\u0435\u0440\u0432\u0430\u043d\u043e \u043d\u043e\u0432\u044b\u043c");
                        }
                        pendingRequest.setValue(pluginMarker);
                        permissionLauncher.N("android.permission.RECORD_AUDIO");
                    } else {
                        VoiceScreenKt.startListening(speechController, context, firstState, secondState, launcher, (ListenRequest) pluginMarker);
                    }
                } else if (pluginMarker instanceof VoiceStop) {
                    // cancel true cancels the permissions helper and finishes recognition with
                    // empty text and null. cancel false only clears the listening flag, when set,
                    // and stops the recognizer if one exists.
                    if (((VoiceStop) pluginMarker).cancel) {
                        speechController.permissions.cancel();
                        speechController.finishRecognition("", null);
                    } else {
                        if (speechController.listening) {
                            speechController.permissions.listening = false;
                        }
                        SpeechRecognizer speechRecognizer = speechController.recognizer;
                        if (speechRecognizer != null) {
                            speechRecognizer.stopListening();
                        }
                    }
                } else {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }

    // The voice launcher is also called by the name onResult (StartSpeechAction).
    @Override
    public final Object onResult(Object obj) {
        return l(obj);
    }

    /**
     * Sets kind 1. Fields are filled in a different pattern from their names, and l casts them
     * back with this same mapping.
     */
    public UiEventHandler(Context context, c.h_2 permissionLauncher, SpeechController speechController, P.Y_2 firstState, P.Y_2 secondState, c.h_2 launcher, P.Y_2 pendingRequest) {
        this.kind = 1;
        this.context = context;
        this.view = permissionLauncher;
        this.onClear = speechController;
        this.onStopRecording = firstState;
        this.onSendText = secondState;
        this.onRecordAction = launcher;
        this.onOtherAction = pendingRequest;
    }
}
