/*
 * Draws one catalog plugin card with its name, an optional description, and the version and size,
 * followed by either progress dots or an install button. selectedPlugin, read on each pass, links
 * the cards. The card whose id it holds shows progress, and every button is disabled while it is
 * non-null. The button runs an InstallAction built from the scope, context, store and states,
 * cached in the composer slot until one of its keys changes.
 */
package app.ui;

import android.content.Context;

import java.util.Objects;

import app.plugins.PluginStore;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PluginCard implements V1.f_2 {
    public final Context context;
    public final CatalogEntry plugin;
    public final PluginColors colors;
    public final PluginStore pluginStore;
    public final P.Y_2 selectedPlugin;
    public final boolean showUpdate;
    public final CoroutineScope scope;
    public final P.Y_2 pluginStatus;
    public final P.Y_2 pluginFlag;

    public PluginCard(CatalogEntry catalogEntry, PluginColors pluginColors, CoroutineScope scope, Context context, PluginStore pluginStore, P.Y_2 selectedPlugin, P.Y_2 pluginStatus, P.Y_2 pluginFlag, boolean showUpdate) {
        this.plugin = catalogEntry;
        this.colors = pluginColors;
        this.scope = scope;
        this.context = context;
        this.pluginStore = pluginStore;
        this.selectedPlugin = selectedPlugin;
        this.pluginStatus = pluginStatus;
        this.pluginFlag = pluginFlag;
        this.showUpdate = showUpdate;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        P.o_2 composer = (P.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            CatalogEntry catalogEntry = this.plugin;
            L.k0_2.b(catalogEntry.name, null, this.colors.foreground, V0.a_2.J(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The group opened here closes at the next composer.p(false), whether or not the
            // description is drawn.
            composer.T(2008515512);
            String description = catalogEntry.description;
            // A blank or whitespace-only description draws neither the text nor its spacer.
            if (!StringsKt.isBlank(description)) {
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 4));
                L.k0_2.b(description, null, this.colors.dim, V0.a_2.J(14), null, null, 0L, null, V0.a_2.J(20), 0, false, 3, 0, null, composer, 3072, 3078, 121842);
            }
            composer.p(false);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 6));
            // Rounds bytes up to whole kilobytes: 1 to 1024 give 1, 1500 gives 2, and 0 gives 0.
            long size = (catalogEntry.size + 1023) / 1024;
            UiComponents.UppercaseLabel("v" + catalogEntry.version + " · " + size + " КБ", null, 0L, composer, 0, 6);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 12));
            // Objects.equals lets a null selection compare without failing, and it then matches no
            // card whose id is non-null.
            if (Objects.equals((String) this.selectedPlugin.getValue(), catalogEntry.id)) {
                // This plugin is being installed: show progress instead of the button.
                composer.T(2134864174);
                b0.m_2 modifier = b0.m_2.a;
                UiComponents.LoadingDots(0, 6, composer, androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 6, 1));
                composer.p(false);
            } else {
                composer.T(2134960863);
                b0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(b0.m_2.a, 44);
                // Buttons are enabled only while no plugin id is held, so a second install can't
                // start from any card until the selection clears.
                boolean enabled = this.selectedPlugin.getValue() == null;
                composer.T(-1224400529);
                boolean changed = composer.i(this.scope) | composer.i(this.context);
                PluginStore pluginStore = this.pluginStore;
                // InstallAction is rebuilt only when the scope, context, store or entry changed.
                // The three state holders are captured but are not keys.
                boolean changedAll = changed | composer.i(pluginStore) | composer.i(catalogEntry);
                Object cached = composer.H();
                if (changedAll || cached == P.k_2.a) {
                    cached = new InstallAction(catalogEntry, this.scope, this.selectedPlugin, this.context, pluginStore, this.pluginStatus, this.pluginFlag);
                    composer.d0(cached);
                }
                V1.a_2 action = (V1.a_2) cached;
                composer.p(false);
                boolean update = this.showUpdate;
                // showUpdate is passed to PanelButtonContent kind 1 for the button content.
                UiComponents.PressableButton(true, buttonModifier, enabled, null, action, X.j_2.d(-359791673, new PanelButtonContent(1, update), composer), composer, 196662, 8);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
