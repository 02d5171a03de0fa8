/*
 * Runnable that performs one of six small jobs chosen by kind, casting its two untyped arguments
 * differently per kind. The jobs are: copying text to the clipboard with a confirmation toast,
 * forwarding a marker, cleaning up a speech-recognition result before delivering it, and three
 * calls into other components.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.util.LongSparseArray;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Clip label is the plugin's manifest name, and the copied text is the second
                // argument.
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                ((ClipboardManager) chatViewModel.context.getSystemService(ClipboardManager.class)).setPrimaryClip(ClipData.newPlainText(chatViewModel.plugin.manifest.name, (String) this.second));
                ToastEvent toastEvent = new ToastEvent("Скопировано");
                chatViewModel.sideInset.l(toastEvent);
                return;
            case 1:
                ((ChatViewModel) this.first).sideInset.l((PluginMarker) this.second);
                return;
            case 2:
                VoiceSession recordingSession = (VoiceSession) this.first;
                String str = (String) this.second;
                // A cancelled session drops the result entirely. A null result is delivered as an
                // error message instead of text.
                if (!recordingSession.cancelled) {
                    if (str == null) {
                        recordingSession.deliverResult(null, "Whisper не смог распознать речь");
                        return;
                    }
                    // Removes bracketed and parenthesised spans: "[music] hi (laughs) there"
                    // becomes " hi  there".
                    Pattern patternCompile = Pattern.compile("\\[[^\\]]*]|\\([^)]*\\)");
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    String strReplaceAll = patternCompile.matcher(str).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
                    Pattern patternCompile2 = Pattern.compile("\\s+");
                    Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                    // Collapses whitespace runs to one space, and the trim below leaves the
                    // example above as "hi there".
                    String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll(" ");
                    Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "replaceAll(...)");
                    recordingSession.deliverResult(StringsKt.trim(strReplaceAll2).toString(), null);
                    return;
                }
                return;
            case 3:
                b.k_2 component = (b.k_2) this.first;
                b.y_2 callback = (b.y_2) this.second;
                // reads a static field of the component class first
                int classValue = b.k_2.v;
                b.g_2 task = new b.g_2(callback, component);
                component.e.a(task);
                return;
            case 4:
                U1.a_2.q((d0.c_2) this.first, (LongSparseArray) this.second);
                return;
            default:
                ((L0.e_2) this.first).k((Typeface) this.second);
                return;
        }
    }
}
