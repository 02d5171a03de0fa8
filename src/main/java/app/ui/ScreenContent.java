/*
 * Content callback with two kinds. Kind 0 gathers preferences, store and activity state and
 * renders the plugin screen; the other kind renders a labelled button in the stored colors. In
 * both kinds, when the low two bits of the changed value equal 2 and x() returns true, only N() is
 * called and nothing is rendered.
 */
package app.ui;

import app.plugin.PluginSupport;
import app.plugins.PluginStore;
import com.sollatra.nidots.MainActivity;
import kotlin.Unit;

public final class ScreenContent implements V1.e_2 {
    public final int kind;
    public final Object options;
    public final Object state;
    public final Object host;

    /**
     * Stored as state, options and host in argument order. Kind 0 expects AppPreferences,
     * PluginStore and MainActivity; the other kind expects a V1.a_2 action, a label string and
     * PluginColors.
     */
    public ScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.state = obj;
        this.options = obj2;
        this.host = obj3;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                P.o_2 c = (P.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c.x()) {
                    c.N();
                } else {
                    AppPreferences prefs = (AppPreferences) this.state;
                    PluginStore options = (PluginStore) this.options;
                    MainActivity host = (MainActivity) this.host;
                    int chatTick = host.resumeCounter.g();
                    String activeTab = (String) host.routeState.getValue();
                    // A new ForwardingLambda for the host is built and stored with d0 only when
                    // i(host) returns true or H() returns P.k_2.a. Otherwise the value from H() is
                    // reused as the tab callback.
                    c.T(5004770);
                    boolean invalid = c.i(host);
                    Object obj4 = c.H();
                    if (invalid || obj4 == P.k_2.a) {
                        obj4 = new ForwardingLambda(host, 2);
                        c.d0(obj4);
                    }
                    V1.c_2 onTabSelected = (V1.c_2) obj4;
                    c.p(false);
                    PluginRequest pendingEvent = (PluginRequest) host.pendingEvent.getValue();
                    // Uses the same reuse check for the action callback, built as DeferredAction
                    // kind 3.
                    c.T(5004770);
                    boolean invalid2 = c.i(host);
                    Object obj5 = c.H();
                    if (invalid2 || obj5 == P.k_2.a) {
                        obj5 = new DeferredAction(host, 3);
                        c.d0(obj5);
                    }
                    V1.a_2 onAction = (V1.a_2) obj5;
                    c.p(false);
                    int resumeTick = chatTick;
                    // The resume counter and route are read on each call, so both must be read
                    // before pluginScreen runs.
                    PluginSupport.pluginScreen(prefs, options, resumeTick, activeTab, onTabSelected, pendingEvent, onAction, c, 0);
                }
                return Unit.INSTANCE;
            default:
                P.o_2 c2 = (P.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && c2.x()) {
                    c2.N();
                } else {
                    String label = (String) this.options;
                    PluginColors colors = (PluginColors) this.host;
                    // The label and colors are wrapped in ButtonContent kind 1, which becomes the
                    // content of the L.W_2.c call; this.state is passed as its action and true as
                    // its third argument.
                    X.d_2 composableLambda = X.j_2.d(-1962494550, new ButtonContent(label, colors, 1), c2);
                    L.W_2.c((V1.a_2) this.state, null, true, null, null, null, composableLambda, c2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
