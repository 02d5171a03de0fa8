/*
 * Wraps a speech controller so that, when run, it cancels and then completes the controller's
 * pending recognition with empty text.
 */
package app.plugins;

import app.ui.SpeechController;

/**
 * What the voice input launcher leaves behind when it leaves the composition: it cancels the
 * controller's Whisper recording and drops its recognizer, and the waiting request gets an empty
 * result, as VoiceStop(true) does. kind is kept as given.
 */
public final class DisposeHandler implements P.D_2 {
    public final SpeechController controller;
    public final int kind;

    public DisposeHandler(SpeechController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void a() {
        this.controller.permissions.cancel();
        // Cancel runs first; the empty string with null is the empty result, and kind plays no
        // part here.
        this.controller.finishRecognition("", null);
    }
}
