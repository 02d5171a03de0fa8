/*
 * A click action that launches the given launcher with a one-element MIME array matching every
 * type, whatever its kind, then returns Unit.
 */
package app.ui;

import kotlin.Unit;


/**
 * Click action that starts an activity result launcher. Kind 5 opens the document picker for a
 * .nicplugin file (any type: the system knows no type for it).
 */
public final class LauncherAction implements functions.Action {
    public final c.h_2 launcher;
    public final int kind;

    public LauncherAction(c.h_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.launcher.N(new String[]{"*/*"});
        return Unit.INSTANCE;
    }
}
