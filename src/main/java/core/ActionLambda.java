/*
 * Sends an ACTION_VIEW intent for the speech app's store page through the stored context, then
 * calls the stored callback.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

/**
 * The "Google" row of the speech engine options (PluginSupport.speechEngineOptions): opens the
 * Play Store page of Google's speech recognition and synthesis app, then runs the caller's
 * callback. kind is 6, the only kind its caller makes.
 */
public final class ActionLambda implements V1.a_2 {
    public final Context context;
    public final V1.a_2 callback;

    public ActionLambda(int kind, Context context, V1.a_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // startActivity runs first. If it throws, for example ActivityNotFoundException when
        // nothing handles the intent, the callback is not run.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")));
        this.callback.a();
        return Unit.INSTANCE;
    }
}
