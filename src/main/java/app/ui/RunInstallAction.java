package app.ui;

import android.content.Context;

import app.plugins.PluginStore;
import kotlin.Unit;

public final class RunInstallAction implements functions.Action {
    public final PluginInfo session;
    public final Context context;
    public final PluginStore settings;
    public final java.util.Set packages;
    public final V1.a_2 next;
    public final P.d0_2 scope;
    public final int kind;

    public RunInstallAction(PluginInfo session, Context context, PluginStore settings, java.util.Set packages, V1.a_2 next, P.d0_2 scope, int kind) {
        this.kind = kind;
        this.session = session;
        this.context = context;
        this.settings = settings;
        this.packages = packages;
        this.next = next;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        // Every kind makes the identical call with the same arguments, so kind has no effect on
        // behaviour.
        return switch (kind) {
            case 0 -> {
                // session is passed last here, unlike in the constructor; keep J1.n_2.g's own
                // parameter order when editing.
                J1.n_2.g(context, settings, packages, next, scope, session);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                J1.n_2.g(context, settings, packages, next, scope, session);
                yield Unit.INSTANCE;
            }
            default -> {
                J1.n_2.g(context, settings, packages, next, scope, session);
                yield Unit.INSTANCE;
            }
        };
    }
}
