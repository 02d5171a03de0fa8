/*
 * Captures radius, brush, width, height and two flag ints at construction and forwards them
 * unchanged to VoiceScreenKt.renderAudioLevelBars each time j is invoked.
 */
package app.ui;

import kotlin.Unit;


public final class ComposeRenderer implements V1.e_2 {
    public final float radius;
    public final b0.p_2 brush;
    public final int width;
    public final int height;
    public final int flags;
    public final int extraFlags;

    public ComposeRenderer(float radius, b0.p_2 brush, int width, int height, int flags, int extraFlags) {
        this.radius = radius;
        this.brush = brush;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object j(Object composer, Object unused) {
        // The first argument is cast to P.o_2 and passed on as the composer; the second is unboxed
        // as an Integer and its value discarded, so anything else there throws ClassCastException.
        P.o_2 composerState = (P.o_2) composer;
        ((Integer) unused).intValue();
        // flags | 1 sets the lowest bit before P.b_2.w derives the changed argument; extraFlags is
        // forwarded without that step.
        int changed = P.b_2.w(this.flags | 1);
        VoiceScreenKt.renderAudioLevelBars(
                radius,
                (ui.UiModifier) brush,
                width,
                height,
                composerState,
                changed,
                extraFlags
        );
        return Unit.INSTANCE;
    }
}
