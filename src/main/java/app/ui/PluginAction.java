/*
 * Runs one of two actions, chosen by which constructor set mode. Mode 0 copies a FoodEntry into
 * editor holders: name, grams text, a counter reset and one text value per nutrient in the map.
 * Mode 1 removes a non-official plugin's directory, catalog flag, video package directories when
 * needed, its preferences and widget state; then, official or not, it clears state, moves counter
 * on and calls onDone.
 */
package app.ui;

import android.content.Context;

import app.plugins.PluginStore;
import com.sollatra.nidots.PluginWidget;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/* Mode 0 loads a food entry into the editor states; mode 1 removes a plugin with its files and stored data. */
public final class PluginAction implements V1.a_2 {

    /**
     * 0 from the food constructor, 1 from the plugin constructor; any value other than 0 takes the
     * removal branch.
     */
    public final int mode;
    /**
     * first, second and third change meaning with mode: FoodEntry, grams holder and nutrient map
     * in mode 0; PluginStore, PluginInfo and onDone callback in mode 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final P.d0_2 counter;
    public final P.Y_2 state;

    public PluginAction(FoodEntry entry, P.Y_2 state, P.Y_2 gramsText, P.d0_2 counter, Z.v_2 amounts) {
        this.mode = 0;
        this.first = entry;
        this.state = state;
        this.second = gramsText;
        this.counter = counter;
        this.third = amounts;
    }

    public PluginAction(PluginStore store, PluginInfo plugin, V1.a_2 onDone, P.Y_2 state, P.d0_2 counter) {
        this.mode = 1;
        this.first = store;
        this.second = plugin;
        this.third = onDone;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        P.Y_2 mutableState = state;
        P.d0_2 counterState = counter;
        Object object = third;
        Object object2 = second;
        Object object3 = first;
        switch (mode) {
            case 0: {
                FoodEntry foodEntry = (FoodEntry) object3;
                mutableState.setValue(foodEntry.name);
                int putString = foodEntry.grams;
                // Non-positive grams leave the field empty: 150 gives "150", while 0 or -5 give
                // "".
                String value = putString > 0 ? String.valueOf(putString) : "";
                ((P.Y_2) object2).setValue(value);
                counterState.h(0);
                // Every Nutrient entry is written, including zero amounts, so the map ends with
                // one string per nutrient.
                for (Nutrient nutrient : (Iterable<Nutrient>) Nutrient.entries) {
                    value = String.valueOf(foodEntry.amountFor(nutrient));
                    ((Z.v_2) object).put(nutrient, value);
                }
                return Unit.INSTANCE;
            }
            default: {
                PluginStore pluginStore = (PluginStore) object3;
                PluginInfo pluginInfo = (PluginInfo) object2;
                // Built-in plugins are only closed, never deleted
                if (!pluginInfo.official) {
                    PluginManifest manifest = pluginInfo.manifest;
                    // Removes the directory named by the manifest id under pluginDir together with
                    // everything inside it.
                    FilesKt.deleteRecursively(new File((File) pluginStore.pluginDir, manifest.id));
                    String id = manifest.id;
                    pluginStore.setCatalogFlag(id, false);
                    // Only a manifest listing the "video" permission causes removal of the
                    // directory of every package in the installer's list.
                    boolean hasVideo = manifest.permissions.contains("video");
                    Context context = (Context) pluginStore.context;
                    if (hasVideo) {
                        YoutubeDlPackageInstaller installer = YoutubeDlPackageInstaller.instance;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Iterator pkgList = YoutubeDlPackageInstaller.packageList.iterator();
                        while (pkgList.hasNext()) {
                            String packageName = (String) ((Pair) pkgList.next()).getFirst();
                            YoutubeDlPackageInstaller packageInstaller = YoutubeDlPackageInstaller.instance;
                            FilesKt.deleteRecursively(YoutubeDlPackageInstaller.packageDir(context, packageName));
                        }
                    }
                    DateTimeFormatter formatter = TimeFormats.formatter;
                    // The plugin's "plugin_<id>" preferences and its "state_<id>" entry in
                    // "plugin_widgets" are removed before the widget refresh, so that refresh no
                    // longer finds this plugin's state.
                    context.deleteSharedPreferences("plugin_".concat(id));
                    context.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).edit().remove("state_".concat(id)).apply();
                    int widgetFlag = PluginWidget.NONE;
                    PluginWidget.updateAll(context);
                }
                // Runs for official plugins too; onDone is called last, after all deletion and
                // holder updates.
                mutableState.setValue(null);
                counterState.h(counterState.g() + 1);
                ((V1.a_2) object).a();
                return Unit.INSTANCE;
            }
        }
    }
}
