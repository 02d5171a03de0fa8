/*
 * A two-argument callback that calls OnboardingScreen.Content again with the stored onDone. It ORs
 * 1 into the stored changed flags before passing them through P.b_2.w, so changed 6 becomes 7.
 */
package app.ui;

import kotlin.Unit;


/**
 * Restart of OnboardingScreen.Content: runs it again with the captured onDone and changed flags.
 * The third constructor argument is always 1 and is not kept.
 */
public final class ScreenRestart implements V1.e_2 {
    public final V1.a_2 onDone;
    public final int changed;

    public ScreenRestart(V1.a_2 onDone, int changed, int kind) {
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        OnboardingScreen.Content(this.onDone, (P.o_2) composer, P.b_2.w(this.changed | 1));
        return Unit.INSTANCE;
    }
}
