/*
 * Draws the overlay screen that hosts a plugin's view. Mode 0 reads the theme colours, a launcher
 * from VoiceScreenKt and a height in pixels, and creates a confirmation holder starting at null
 * that it shares among a voice event handler, a back press action and the view factory. It then
 * lays out a full-size box whose single child is a view built by WebViewFactory2 and refreshed by
 * WebViewTagUpdater, each cached on the inputs it captures, so a change in one input rebuilds only
 * what depends on it.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.plugins.PluginStore;
import com.sollatra.nidots.PluginOverlayActivity;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Content of the plugin overlay window: a full-size box hosting the plugin's view inside the app theme. */
public final class PluginOverlayContent implements V1.e_2 {

    /**
     * Mode 0 draws the overlay body. Any other mode wraps a mode-0 copy in UiComponents.ThemeWrapper.
     */
    public final int mode;
    /**
     * Passed to the event handler, the back action and the view factory; a different activity
     * rebuilds all three.
     */
    public final PluginOverlayActivity activity;
    /**
     * In mode 0 plugin, env and pluginId are used only by the view factory, and a change to any of
     * them rebuilds it.
     */
    public final PluginInfo plugin;
    public final PluginStore env;
    public final String pluginId;

    public PluginOverlayContent(PluginOverlayActivity activity, PluginInfo plugin, PluginStore env, String pluginId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.plugin = plugin;
        this.env = env;
        this.pluginId = pluginId;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                P.o_2 composer = (P.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                // Colours come from UiComponents.localColors, so mode 0 has to run inside a theme that
                // provides them, as the other mode arranges.
                PluginColors pluginColors = (PluginColors) composer.k(UiComponents.localColors);
                // The launcher keys the event handler; a new launcher rebuilds that handler and,
                // through it, the updater and the view factory.
                final V1.c_2 addMessage = VoiceScreenKt.rememberLauncher(composer);
                V0.d_2 density = (V0.d_2) composer.k(z0.j0_2.h);
                composer.T(1205842469);
                WeakHashMap insetsHolders = y.V_2.v;
                // An inset value is converted through the current density and truncated to int; a
                // changed result rebuilds the view factory.
                int contentHeightPx = (int) density.j0(y.b_2.e(composer).e.e().d);
                Object rememberedValue = B1.d_2.g(composer, false, 1849434622);
                P.T_2 emptyKey = P.k_2.a;
                if (rememberedValue == emptyKey) {
                    // Starts as null and stays cached across runs, so the handler, back action and
                    // factory all receive the same holder.
                    rememberedValue = P.b_2.p(null);
                    composer.d0(rememberedValue);
                }
                P.Y_2 confirmState = (P.Y_2) rememberedValue;
                composer.p(false);
                composer.T(-1746271574);
                boolean changedInstance = composer.i(activity) | composer.g(addMessage);
                Object rememberedValue2 = composer.H();
                if (changedInstance || rememberedValue2 == emptyKey) {
                    rememberedValue2 = new VoiceEventHandler(activity, addMessage, confirmState, 0);
                    composer.d0(rememberedValue2);
                }
                final V1.c_2 source = (V1.c_2) rememberedValue2;
                composer.p(false);
                composer.T(-1633490746);
                boolean changedInstance2 = composer.i(activity);
                Object rememberedValue3 = composer.H();
                if (changedInstance2 || rememberedValue3 == emptyKey) {
                    final PluginOverlayActivity activity2 = activity;
                    // UiAction mode 2 gets the activity and confirmState; it serves as the back
                    // action below and is rebuilt only when the activity changes.
                    UiAction action = new UiAction(2, activity2, confirmState);
                    rememberedValue3 = action;
                    composer.d0(rememberedValue3);
                }
                final V1.a_2 finishWithPage = (V1.a_2) rememberedValue3;
                composer.p(false);

                // Back press handler
                U1.a_2.a(false, finishWithPage, composer, 0, 1);

                // Full-size box that hosts the plugin view
                FillElement fillMaxSizeElement = androidx.compose.foundation.layout.c_2.b;
                // The box modifier and the child view both use fillMaxSizeElement, so the hosted
                // view fills the box.
                b0.p_2 fillMaxSize = y.c_2.d(fillMaxSizeElement);
                w0.I_2 boxMeasurePolicy = y.n_2.d(b0.c_2.e, false);
                int compositeKeyHash = composer.P_3;
                P.k0_2 node = composer.m();
                b0.p_2 materializedModifier = b0.a_2.c(composer, fillMaxSize);
                y0.j_2.d.getClass();
                y0.z_2 nodeFactory = y0.i.b;
                // composer.O selects between composer.l building a node from nodeFactory and
                // composer.g0; this node is ended by composer.p(true) after the child view is
                // added.
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, y0.i.e, boxMeasurePolicy);
                P.b_2.t(composer, y0.i.d, node);
                y0.h_2 setCompositeKeyHash = y0.i.f;
                // The key hash is written only when a node is being created or the cached value
                // differs from compositeKeyHash.
                if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(compositeKeyHash))) {
                    B1.d_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                P.b_2.t(composer, y0.i.c, materializedModifier);
                composer.T(-1224400529);
                // A change in any of these seven inputs rebuilds the factory; confirmState is not
                // checked, since the same holder is kept across runs.
                boolean changedInstance3 = composer.i(plugin) | composer.i(env) | composer.g(pluginColors) | composer.g(pluginId) | composer.e(contentHeightPx) | composer.g(source) | composer.i(activity);
                Object rememberedValue4 = composer.H();
                if (changedInstance3 || rememberedValue4 == emptyKey) {
                    final PluginInfo pluginInfo = plugin;
                    final PluginStore pluginStore = env;
                    final PluginColors pluginColors2 = pluginColors;
                    final String pluginId2 = pluginId;
                    final int i = contentHeightPx;
                    final PluginOverlayActivity activity3 = activity;
                    final P.Y_2 confirm = confirmState;
                    // The factory also captures confirm, so the plugin view, back action and voice
                    // handler act on one holder.
                    WebViewFactory2 factory = new WebViewFactory2(pluginInfo, pluginStore, pluginColors2, pluginId2, i, activity3, source, confirm);
                    composer.d0(factory);
                    rememberedValue4 = factory;
                }
                V1.c_2 factory2 = (V1.c_2) rememberedValue4;
                composer.p(false);
                composer.T(5004770);
                boolean g1 = composer.g(source);
                Object rememberedValue5 = composer.H();
                if (g1 || rememberedValue5 == emptyKey) {
                    // Rebuilt only when source changes; the updater uses WebViewTagUpdater mode 2.
                    rememberedValue5 = new WebViewTagUpdater(source, 2);
                    composer.d0(rememberedValue5);
                }
                V1.c_2 updater = (V1.c_2) rememberedValue5;
                composer.p(false);
                // Hosts the view returned by factory2 at full size, with updater as its update
                // step.
                androidx.compose.ui.viewinterop.a_2.a(factory2, fillMaxSizeElement, updater, composer, 48);
                composer.p(true);
                return Unit.INSTANCE;
            default:
                P.o_2 composer2 = (P.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                    return Unit.INSTANCE;
                }
                // The inner copy gets the same activity, plugin, env and pluginId, so the only
                // difference between the modes is the theme around it.
                UiComponents.ThemeWrapper(X.j_2.d(2079464755, new PluginOverlayContent(activity, plugin, env, pluginId, 0), composer2), composer2, 6);
                return Unit.INSTANCE;
        }
    }
}
