/*
 * Turns Android speech-recognition callbacks into JSON events for the event sink and ends sessions
 * through SpeechController.finishRecognition. Ready, speech, end, level and partial callbacks each
 * send an object with a "type" key, while results and errors finish the session instead. The
 * newest non-blank partial transcript is kept in the shared ObjectRef, so results and some errors
 * can fall back to it.
 */
package app.ui;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final V1.c_2 $eventSink;
    /**
     * Shared with the code that built this listener and starts with whatever element that code
     * set; within this class only non-blank partial text overwrites it.
     */
    public final Ref.ObjectRef $latestPartial;
    public final SpeechController controller;

    public SpeechRecognitionListener(V1.c_2 action, Ref.ObjectRef objectRef, SpeechController speechController) {
        this.$eventSink = action;
        this.$latestPartial = objectRef;
        this.controller = speechController;
    }

    @Override
    public final void onBeginningOfSpeech() {
        try {
            JSONObject put = new JSONObject().put("type", "speech");
            this.$eventSink.l(put);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
        try {
            JSONObject put = new JSONObject().put("type", "end");
            this.$eventSink.l(put);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onError(int i) {
        // Codes 5, 6 and 7 end the session with the latest partial text and no error. Every other
        // code ends it with no text and a Russian message.
        Ref.ObjectRef objectRef = this.$latestPartial;
        SpeechController speechController = this.controller;
        if (i != 5) {
            if (i != 6 && i != 7) {
                // Unlisted codes keep this general failure message. Codes 1 and 2 say internet is
                // needed, 3 that another app holds the microphone, 8 that recognition is busy, 9
                // that microphone access is missing, and 12 and 13 that Russian is unavailable.
                String str2 = "Не удалось распознать речь";
                switch (i) {
                    case 1:
                    case 2:
                        str2 = "Для распознавания нужен интернет";
                        break;
                    case 3:
                        str2 = "Микрофон занят другим приложением";
                        break;
                    case 8:
                        str2 = "Распознавание занято — попробуй ещё раз";
                        break;
                    case 9:
                        str2 = "Нет доступа к микрофону";
                        break;
                    case 12:
                    case 13:
                        str2 = "Русский язык недоступен для распознавания";
                        break;
                    default:
                        break;
                }
                speechController.finishRecognition(null, str2);
                return;
            }
            speechController.finishRecognition((String) objectRef.element, null);
            return;
        }
        speechController.finishRecognition((String) objectRef.element, null);
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        try {
            String str;
            String str2;
            if (bundle != null) {
                // Uses the first candidate in the "results_recognition" list. A null bundle or
                // list yields null, which becomes "" and is then ignored as blank.
                ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
                if (stringArrayList != null) {
                    str = (String) CollectionsKt.firstOrNull(stringArrayList);
                } else {
                    str = null;
                }
                str2 = str;
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = "";
            }
            // Blank partials neither replace the stored text nor send an event, so the last useful
            // partial survives.
            if (!StringsKt.isBlank(str2)) {
                this.$latestPartial.element = str2;
                JSONObject put = new JSONObject().put("type", "partial").put("text", str2);
                this.$eventSink.l(put);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        try {
            JSONObject put = new JSONObject().put("type", "ready");
            this.$eventSink.l(put);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onResults(Bundle bundle) {
        String str;
        String str2;
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList != null) {
                str = (String) CollectionsKt.firstOrNull(stringArrayList);
            } else {
                str = null;
            }
            str2 = str;
        } else {
            str2 = null;
        }
        // A missing or blank final result falls back to the stored partial, which is passed on as
        // it is, null included.
        if (str2 != null) {
            if (StringsKt.isBlank(str2)) {
                str2 = null;
            }
            if (str2 == null) {
                str2 = (String) this.$latestPartial.element;
            }
        } else {
            str2 = (String) this.$latestPartial.element;
        }
        this.controller.finishRecognition(str2, null);
    }

    @Override
    public final void onRmsChanged(float f) {
        try {
            // Maps the level to 0..1 as (f + 2) / 12, clamped. For example, f = 4 gives 0.5, f =
            // -2 gives 0, f = -5 clamps to 0, and f = 10 or more gives 1.
            JSONObject put = new JSONObject().put("type", "level").put("level", RangesKt.coerceIn((f + 2.0f) / 12.0f, 0.0f, 1.0f));
            this.$eventSink.l(put);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
