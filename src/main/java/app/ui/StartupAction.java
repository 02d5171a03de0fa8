/*
 * A no-argument action whose branch is chosen by kind on each call, and any kind other than 0 and
 * 1 takes the delete branch. Kind 0 returns a new value instead of Unit. That value is read from
 * the ui preferences with a default of false, so it holds true when welcome_shown has never been
 * written.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * Function0 by kind, each over the app context. 0: a new state that holds whether the welcome
 * pages are still to be shown. 1: flips "prefer_whisper" in the "speech"
 * preferences. 2: deletes the downloaded Whisper model and frees the loaded one. Kinds 1 and 2
 * bump WhisperModelStore.downloadPercent, the counter the speech settings read, so they redraw.
 */
public final class StartupAction implements functions.Action {
    public final Context context;
    public final int kind;

    public StartupAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The main screen keeps this as its showOnboarding state; UiAction kind 0 sets
                // "welcome_shown" once the pages are done or skipped.
                SharedPreferences prefs = this.context.getSharedPreferences("ui", Context.MODE_PRIVATE);
                return P.b_2.p(Boolean.valueOf(!prefs.getBoolean("welcome_shown", false)));
            }
            case 1:
                // The new value negates what WhisperModelStore.isWhisperPreferred reports, so the
                // flip follows that method's reading.
                this.context.getSharedPreferences("speech", Context.MODE_PRIVATE).edit()
                        .putBoolean("prefer_whisper", !WhisperModelStore.isWhisperPreferred(this.context)).apply();
                // The counter only needs to change to be noticed by its readers; for example, 40
                // becomes 41.
                WhisperModelStore.setDownloadPercent(WhisperModelStore.getDownloadPercent() + 1);
                return Unit.INSTANCE;
            default:
                // The loaded model is freed on the Whisper executor, after any transcription that
                // is still running there.
                WhisperModelStore.getModelFile(this.context).delete();
                WhisperEngine.executor.execute(new FreeWhisperModel());
                WhisperModelStore.setDownloadPercent(WhisperModelStore.getDownloadPercent() + 1);
                return Unit.INSTANCE;
        }
    }
}
