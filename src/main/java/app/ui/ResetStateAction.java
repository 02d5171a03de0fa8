/*
 * Restarts the speech model download from a UI action when the captured flag is false and no
 * download fraction is recorded. It resets the shared WhisperModelStore state, then launches
 * ModelDownloader in the store's own scope.
 */
package app.ui;

import android.content.Context;

import app.functions.Action;
import app.runtime.FloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetStateAction implements Action {
    public final boolean clearOnDisable;
    public final Context context;

    public ResetStateAction(Context context, boolean z) {
        this.clearOnDisable = z;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (!this.clearOnDisable) {
            FloatState downloadFraction = WhisperModelStore.downloadFraction;
            // Starts a new download unless a non-negative fraction is already recorded
            if (!(downloadFraction.getFloatValue() >= 0.0f)) {
                // The downloader receives the application context rather than the captured one.
                Context applicationContext = this.context.getApplicationContext();
                MutableState mutableState = WhisperModelStore.modelState;
                // The model is cleared and the fraction set to 0 before the launch. A second call
                // then sees 0, which is non-negative, and does not start another download.
                mutableState.setValue(null);
                WhisperModelStore.setDownloadFraction(0.0f);
                BuildersKt.launch(WhisperModelStore.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelDownloader(applicationContext, null));
            }
        }
        return Unit.INSTANCE;
    }
}
