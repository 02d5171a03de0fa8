/*
 * Compose card content listing the preference keys in prefKeys, under an intro text, with a
 * placeholder when the list is empty. Each key gets a row titled by its label from
 * SettingsScreen.settingsLabels, or the raw key, with a caption built from the stored writer and
 * the stored value's character count. The writer id is resolved to a plugin name through
 * PluginStore when possible. When there is at least one key, a button is added at the bottom whose
 * click handler is a remembered UiAction of kind 5 over the PreferencesStore and recomposeKey.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.plugins.PluginStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GrantedPluginsList implements V1.f_2 {
    public final List $prefKeys;
    public final PreferencesStore $prefsHolder;
    public final P.d0_2 $recomposeKey;
    public final PluginStore $repository;
    public final PluginColors $theme;

    public GrantedPluginsList(PluginColors pluginColors, List list, PreferencesStore pluginPrefs, PluginStore pluginStore, P.d0_2 recomposeKey) {
        this.$theme = pluginColors;
        this.$prefKeys = list;
        this.$prefsHolder = pluginPrefs;
        this.$repository = pluginStore;
        this.$recomposeKey = recomposeKey;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        y.t_2 columnScope = (y.t_2) obj;
        P.o_2 composer = (P.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$NCard");
        // The body is skipped only when (changed & 17) equals 16 and composer.x() returns true;
        // then the else branch calls composer.N() instead.
        if ((changed & 17) != 16 || !composer.x()) {
            PluginColors pluginColors = this.$theme;
            // Intro paragraph drawn in pluginColors.dim, with the two sizes 14 and 20 passed
            // through V0.a_2.J.
            L.k0_2.b("\u041f\u043b\u0430\u0433\u0438\u043d\u044b \u0441 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435\u043c \u00ab\u043e\u0431\u0449\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0435\u00bb \u0432\u0438\u0434\u044f\u0442 \u0442\u043e, \u0447\u0442\u043e \u0442\u044b \u0443\u0436\u0435 \u0440\u0430\u0441\u0441\u043a\u0430\u0437\u0430\u043b \u0434\u0440\u0443\u0433\u0438\u043c: \u0432\u043a\u0443\u0441\u044b, \u0430\u043b\u043b\u0435\u0440\u0433\u0438\u0438, \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u044b, \u043a\u0443\u0445\u043d\u044e, \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0434\u0438\u0430\u0431\u0435\u0442\u0430. \u0412\u0432\u043e\u0434\u0438\u0442\u044c \u0434\u0432\u0430\u0436\u0434\u044b \u043d\u0435 \u043d\u0443\u0436\u043d\u043e.", null, pluginColors.dim, V0.a_2.J(14), null, null, 0L, null, V0.a_2.J(20), 0, false, 0, 0, null, composer, 3078, 6, 130034);
            // composer.T and composer.p(false) bracket a group around the conditional placeholder,
            // so the group structure is the same whether or not the list is empty.
            composer.T(-1204274161);
            List list = this.$prefKeys;
            boolean empty = list.isEmpty();
            b0.m_2 modifier = b0.m_2.a;
            // With an empty list a 12-unit spacer and the placeholder label are emitted; the loop
            // then adds nothing and the bottom button is left out too.
            if (empty) {
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                UiComponents.UppercaseLabel("\u041f\u043e\u043a\u0430 \u043f\u0443\u0441\u0442\u043e", null, 0L, composer, 6, 6);
            }
            composer.p(false);
            composer.T(-1204269922);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Every row starts with its own 12-unit spacer, so the first row is also separated
                // from the intro text.
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                b0.g_2 centerVertically = b0.c_2.o;
                // Row node setup: a vertically centred row policy, then the node is created on
                // first composition (composer.O) or reused, and its policy, local map, key hash
                // and modifier are set in that order.
                y.N_2 rowPolicy = y.M_2.a(y.j_2.a, centerVertically, composer, 48);
                int keyHash = composer.P_3;
                P.k0_2 localMap = composer.m();
                b0.p_2 rowModifier = b0.a_2.c(composer, modifier);
                y0.j_2.d.getClass();
                y0.z_2 nodeFactory = y0.i.b;
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, y0.i.e, rowPolicy);
                P.b_2.t(composer, y0.i.d, localMap);
                y0.h_2 setKeyHash = y0.i.f;
                // The key hash is written only on insert or when the cached value differs from it,
                // so recompositions with the same hash skip the write.
                if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                    B1.d_2.s(keyHash, composer, keyHash, setKeyHash);
                }
                P.b_2.t(composer, y0.i.c, rowModifier);
                if (!(1.0f > 0.0d)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The inner column takes weight 1 with fill true, so it fills the row's remaining
                // width; it uses the same node factory and key setter as the row.
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                y.s_2 columnPolicy = y.r_2.a(y.j_2.c, b0.c_2.q, composer, 0);
                int keyHash2 = composer.P_3;
                P.k0_2 columnLocalMap = composer.m();
                b0.p_2 columnModifier = b0.a_2.c(composer, weight);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                P.b_2.t(composer, y0.i.e, columnPolicy);
                P.b_2.t(composer, y0.i.d, columnLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash2))) {
                    B1.d_2.s(keyHash2, composer, keyHash2, setKeyHash);
                }
                P.b_2.t(composer, y0.i.c, columnModifier);
                // Keys without an entry in settingsLabels show the raw key as their title.
                String str2 = (String) ((Map) SettingsScreen.settingsLabels).get(str);
                if (str2 == null) {
                    str2 = str;
                }
                long fontSize = V0.a_2.J(15);
                L.k0_2.b(str2, null, pluginColors.foreground, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                SharedPreferences prefs = this.$prefsHolder.prefs;
                // The stored writer id is shown as the plugin's name when the plugin is known
                String writer = prefs.getString("w:".concat(str), null);
                // If no writer is stored, writer stays null; if findById or the manifest returns
                // null, the raw stored id is shown instead of a name.
                if (writer != null) {
                    PluginInfo pluginInfo = this.$repository.findById(writer);
                    if (pluginInfo != null) {
                        PluginManifest pluginManifest = pluginInfo.manifest;
                        if (pluginManifest != null) {
                            writer = pluginManifest.name;
                        }
                    }
                }
                // Keys are read under two prefixes: "w:" plus the key for the writer and "v:" plus
                // the key for the value, and validateKey runs before the value read.
                PreferencesStore.validateKey(str);
                String value = prefs.getString("v:".concat(str), null);
                ArrayList arrayList = new ArrayList();
                // Caption parts are the writer and the value length with a fixed suffix; a missing
                // value counts as 0, and a null writer is dropped, so a 42-character value with no
                // writer gives just "42" and the suffix.
                String[] parts = {writer, (value != null ? value.length() : 0) + " \u0441\u0438\u043c\u0432."};
                for (int i3 = 0; i3 < 2; i3++) {
                    String str3 = parts[i3];
                    if (str3 != null) {
                        arrayList.add(str3);
                    }
                }
                // Remaining parts are joined with a middle dot; the limit of -1 means no
                // truncation.
                UiComponents.UppercaseLabel(CollectionsKt.joinToString(arrayList, " \u00b7 ", "", "", -1, "...", null), null, 0L, composer, 0, 6);
                // Two p(true) calls close the column node and then the row node, innermost first.
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            // The spacer and button only appear when there is at least one key.
            if (!list.isEmpty()) {
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 14));
                b0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 46);
                // The click handler is remembered: a new UiAction(5, ...) is created and stored
                // only when prefsHolder changed or the cached value equals P.k_2.a.
                composer.T(-1633490746);
                boolean prefsChanged = composer.i(this.$prefsHolder);
                Object onClick = composer.H();
                if (prefsChanged || onClick == P.k_2.a) {
                    onClick = new UiAction(5, this.$prefsHolder, this.$recomposeKey);
                    composer.d0(onClick);
                }
                composer.p(false);
                UiComponents.PressableButton(false, buttonModifier, false, null, (V1.a_2) onClick, X.j_2.d(-142396011, new SpeechSettingsContent(pluginColors, 5), composer), composer, 196662, 12);
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
