/*
 * Draws a plugin's details into the P.o_2 taken from h's second argument. It shows the name, a
 * meta line of version, author and id, the description if it is not blank, and the permission
 * list. While the captured verified state is false it also shows a red warning.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class PluginInfoContent implements V1.f_2 {
    public final PluginColors $colors;
    public final P.Y_2 $isVerified$delegate;
    public final PluginManifest $plugin;

    public PluginInfoContent(PluginManifest pluginManifest, PluginColors pluginColors, P.Y_2 mutableState) {
        this.$plugin = pluginManifest;
        this.$colors = pluginColors;
        this.$isVerified$delegate = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        P.o_2 composer = (P.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Drawing runs unless the int masked with 17 equals 16 and composer.x() is true; in that
        // case composer.N() runs instead. A value of 16 defers to x(), while 0 or 17 always draw.
        if ((intValue & 17) != 16 || !composer.x()) {
            L.k0_2.b(this.$plugin.name, null, this.$colors.foreground, V0.a_2.J(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // A blank author shows "автор не указан" (author not specified). Version "1.2", author
            // "" and id "p" give "v1.2 · автор не указан · p"; the limit of -1 keeps every part.
            List listOf = CollectionsKt.listOf(new String[]{"v".concat(this.$plugin.version), StringsKt.isBlank(this.$plugin.author) ? "автор не указан" : this.$plugin.author, this.$plugin.id});
            PluginManifest $plugin = this.$plugin;
            UiComponents.UppercaseLabel(CollectionsKt.joinToString(listOf, " · ", "", "", -1, "...", null), null, 0L, composer, 0, 6);
            // Each T call is closed by a p(false) after the conditional text it wraps.
            composer.T(-1121004173);
            if (!StringsKt.isBlank($plugin.description)) {
                L.k0_2.b($plugin.description, null, this.$colors.dim, V0.a_2.J(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            UiComponents.UppercaseLabel("Разрешения", null, this.$colors.foreground, composer, 6, 2);
            PluginManifest $plugin2 = this.$plugin;
            if (!$plugin2.permissions.isEmpty()) {
                composer.T(-391113667);
                for (String perm : (List<String>) $plugin2.permissions) {
                    // getValue throws NoSuchElementException for an id missing from
                    // PermissionCatalog.permissions, so every declared permission needs an entry
                    // there.
                    L.k0_2.b("• " + MapsKt.getValue(PermissionCatalog.permissions, perm), null, this.$colors.foreground, V0.a_2.J(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.p(false);
            } else {
                composer.T(-391219873);
                // The fallback text says no data access is needed.
                L.k0_2.b("Не требует доступа к данным", null, this.$colors.dim, V0.a_2.J(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.p(false);
            }
            if (!(Boolean) this.$isVerified$delegate.getValue()) {
                L.k0_2.b("Сторонний плагин не проверен разработчиками NIDots. Устанавливай только из источников, которым доверяешь.", null, this.$colors.red, V0.a_2.J(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
