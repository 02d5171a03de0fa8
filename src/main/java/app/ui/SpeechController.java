/*
 * Holds the current SpeechRecognizer and result callback and ends a recognition session.
 * finishRecognition releases the recognizer and reports a trimmed transcript or an error message
 * to the callback.
 */
package app.ui;

import android.content.Context;
import android.speech.SpeechRecognizer;
import kotlin.text.StringsKt;

public final class SpeechController {
    public final Context context;
    public final VoiceSession permissions;
    public SpeechRecognizer recognizer;
    public V1.e_2 resultCallback;
    public boolean listening;

    public SpeechController(Context context) {
        this.context = context;
        this.permissions = new VoiceSession(context);
    }

    public final void finishRecognition(String str, String str2) {
        String str3 = null;
        V1.e_2 function2 = this.resultCallback;
        // The callback is cleared before anything else, so a later call, such as an error after
        // results, finds null and reports nothing a second time.
        this.resultCallback = null;
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            try {
                speechRecognizer.cancel();
                speechRecognizer.destroy();
            } catch (Throwable th) {
                a.a_2.t(th);
            }
        }
        this.recognizer = null;
        if (function2 != null) {
            if (str != null) {
                str3 = StringsKt.trim(str).toString();
            }
            function2.j(str3, str2);
        }
    }
}
