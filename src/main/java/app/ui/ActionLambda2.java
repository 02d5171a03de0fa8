/*
 * Holds one of three render targets with a saved flag value and, when called with a composer and
 * an integer, passes them on to the matching render function. The kind is fixed by which
 * constructor ran, and each case casts target to the type that constructor accepted.
 */
package app.ui;

import app.plugin.PluginSupport;
import app.plugins.PluginStore;
import kotlin.Unit;

public final class ActionLambda2 implements V1.e_2 {
    public final int changedFlags;
    public final int kind;
    public final Object target;

    public ActionLambda2(PluginStore target, int changedFlags) {
        this.kind = 0;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * The trailing int is never stored; it only separates this overload, which sets kind 2 for a
     * transcript item.
     */
    public ActionLambda2(ResultItem target, int changedFlags, int i) {
        this.kind = 2;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the flags come third and the middle int is ignored; kind 1 routes to
     * speechEngineOptions.
     */
    public ActionLambda2(V1.a_2 target, int i, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        P.o_2 composer = (P.o_2) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                changed.intValue();
                // Case 0 sets bit 0 in the saved flags before passing them through P.b_2.w, so a
                // saved 4 becomes 5. Cases 1 and 2 pass the constant 1 there instead and hand the
                // saved flags over as a separate argument.
                int updatedFlags = P.b_2.w(this.changedFlags | 1);
                SettingsScreen.toolsSection((PluginStore) this.target, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = P.b_2.w(1);
                PluginSupport.speechEngineOptions((V1.a_2) this.target, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int updatedFlags = P.b_2.w(1);
                VoiceScreenKt.renderTranscriptItem((ResultItem) this.target, this.changedFlags, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
