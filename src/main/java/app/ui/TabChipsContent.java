/*
 * A three-argument composable body that draws one row per entry of routes. Each row has a weighted
 * text column and fixed-height buttons built through button(). The column shows the title from
 * TabRoutes.routeTitle, then the description from SettingsScreen.titleFor, drawn only when it is
 * not empty. button() wraps each click in a DeferredActionRunnable that carries the context,
 * store, route, onTabsChanged, refreshKey and an action number, so every change goes through that
 * runnable. Enabled flags come from the row's place in the list and from its route.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.plugins.PluginStore;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Card body of the tab bar editor in settings, one row per route: its tab title and the plugin's
 * description, then the row's buttons. Kind 0 lists the tabs on the bar with ↑, ↓ and "Убрать"
 * ("plugins" stays on the bar, so it has no working "Убрать"); kind 1 lists the hidden routes with
 * "+ Показать". Each button runs a DeferredActionRunnable, which saves the tabs, bumps refreshKey so
 * the editor reloads them, and calls onTabsChanged so the bar does too.
 */
public final class TabChipsContent implements V1.f_2 {
    public final List routes;
    public final Context context;
    public final PluginStore pluginStore;
    public final V1.a_2 onTabsChanged;
    public final PluginColors palette;
    public final P.d0_2 refreshKey;
    public final int kind;

    public TabChipsContent(List routes, Context context, PluginStore pluginStore, V1.a_2 onTabsChanged, PluginColors palette,
            P.d0_2 refreshKey, int kind) {
        this.routes = routes;
        this.context = context;
        this.pluginStore = pluginStore;
        this.onTabsChanged = onTabsChanged;
        this.palette = palette;
        this.refreshKey = refreshKey;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        P.o_2 composer = (P.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // changed & 17 keeps bits 0 and 4, and a result of 16 means bit 4 is set and bit 0 is
        // clear. Only then, and only if composer.x() also holds, does composer.N() run with
        // nothing drawn.
        if ((changed & 17) == 16 && composer.x()) {
            composer.N();
            return Unit.INSTANCE;
        }
        b0.m_2 modifier = b0.m_2.a;
        List routes = this.routes;
        int size = routes.size();
        // Rows follow list order, and index decides both the spacer and which arrows work. With
        // three routes, row 0 has ↑ disabled and row 2 has ↓ disabled, since getLastIndex is 2.
        for (int index = 0; index < size; index++) {
            String route = (String) routes.get(index);
            composer.R(-1530163349, route);
            // The 10-high spacer goes only between rows, never above the first one.
            if (index > 0) {
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
            }
            y.N_2 rowPolicy = y.M_2.a(y.j_2.g(8), b0.c_2.o, composer, 54);
            app.plugin.ui.PluginWidgetUtils.startLayout(composer, rowPolicy, modifier);
            y.s_2 columnPolicy = y.r_2.a(y.j_2.c, b0.c_2.q, composer, 0);
            app.plugin.ui.PluginWidgetUtils.startLayout(composer, columnPolicy, new LayoutWeightElement(1.0f, true));
            L.k0_2.b(TabRoutes.routeTitle(this.pluginStore, route), null, this.palette.foreground, V0.a_2.J(15), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131058);
            String description = SettingsScreen.titleFor(this.pluginStore, route);
            composer.T(-2006476914);
            // An empty description draws nothing, so the column then holds only the title.
            if (description.length() > 0) {
                L.k0_2.b(description, null, this.palette.dim, V0.a_2.J(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
            b0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(modifier, 40);
            // Kind 0 gives three buttons with actions 0, 1 and 2; any other kind gives one button,
            // always enabled, with action 3.
            if (this.kind == 0) {
                composer.T(-1188532641);
                button(composer, buttonModifier, index > 0, route, 0, X.j_2.d(-1911245013, new ButtonLabelLambda(index, this.palette, 1), composer));
                button(composer, buttonModifier, index < CollectionsKt.getLastIndex(routes), route, 1, X.j_2.d(-1366004852, new ItemContent(index, routes, this.palette), composer));
                // Only the plugins route gets false here. That disables its remove button and
                // hands its label 0 instead of 1.
                boolean hideable = !route.equals("plugins");
                button(composer, buttonModifier, hideable, route, 2, X.j_2.d(1052741155, new ButtonLabelLambda(hideable ? 1 : 0, this.palette, 0), composer));
                composer.p(false);
            } else {
                composer.T(-1188202018);
                button(composer, buttonModifier, true, route, 3, ComposableLambdas2.lambda3);
                composer.p(false);
            }
            composer.p(true);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }

    /** One of a row's buttons; action is the DeferredActionRunnable kind it runs. */
    private void button(P.o_2 composer, b0.p_2 modifier, boolean enabled, String route, int action, X.d_2 label) {
        composer.T(5004770);
        // onClick is read back from the composer and replaced only when g(route) is true or it
        // equals P.k_2.a. In that case the new DeferredActionRunnable is passed to d0; otherwise
        // the held object is reused, so it must still be a V1.a_2 for the cast below.
        Object onClick = composer.H();
        if (composer.g(route) || onClick == P.k_2.a) {
            onClick = new DeferredActionRunnable(this.context, this.pluginStore, route, this.onTabsChanged, this.refreshKey, action);
            composer.d0(onClick);
        }
        composer.p(false);
        UiComponents.PressableButton(false, modifier, enabled, null, (V1.a_2) onClick, label, composer, 0, 8);
    }
}
