/*
 * Deferred action that captures everything J1.n_2.g needs, namely context, plugin store, tab set,
 * change callback, revision holder and plugin, and forwards them in one call when a() runs,
 * returning Unit.
 */
package app.ui;

import android.content.Context;

import app.plugins.PluginStore;

import kotlin.Unit;

public final class RunInstallAction implements functions.Action {
    public final PluginInfo plugin;
    public final Context context;
    public final PluginStore store;
    public final java.util.Set tabs;
    public final V1.a_2 onChanged;
    public final P.d0_2 revision;
    public final int kind;

    /**
     * The constructor takes plugin first and kind last; every stored field is passed on as given.
     */
    public RunInstallAction(PluginInfo plugin, Context context, PluginStore store, java.util.Set tabs, V1.a_2 onChanged, P.d0_2 revision, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.context = context;
        this.store = store;
        this.tabs = tabs;
        this.onChanged = onChanged;
        this.revision = revision;
    }

    @Override
    public final Object a() {
        // Every kind makes the identical call, so kind only selects a branch and does not change
        // the behaviour.
        return switch (kind) {
            case 0 -> {
                // plugin is passed last here, unlike in the constructor; keep J1.n_2.g's own
                // parameter order when editing.
                J1.n_2.g(context, store, tabs, onChanged, revision, plugin);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                J1.n_2.g(context, store, tabs, onChanged, revision, plugin);
                yield Unit.INSTANCE;
            }
            default -> {
                J1.n_2.g(context, store, tabs, onChanged, revision, plugin);
                yield Unit.INSTANCE;
            }
        };
    }
}
