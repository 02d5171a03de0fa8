/*
 * Exercises the plugin widget, the plugin tile and their config activity under Robolectric.
 * Plugins are written into the files dir as manifests, widget ids are bound in the shadow widget
 * manager, and each id is mapped to a plugin id in the "plugin_widgets" preferences. Widget state
 * comes either from bridge(), which calls the "notes" page's __nicBridge the way its script does,
 * or straight from PluginSupport. The tests then read the drawn RemoteViews, the list factory,
 * started intents and the pending actions. Item taps arrive as ITEM broadcasts that carry the
 * plugin id and the item's index.
 */
package com.sollatra.nidots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import app.plugin.PluginSupport;
import app.ui.ChatItem;

import compose.Composition;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import y0.G_2;

/** The plugin widget and tile: binding in the config activity, drawing the saved state, the list, taps. */
@RunWith(RobolectricTestRunner.class)
public class PluginWidgetTest {
    /**
     * The broadcast action for an item tap; its extras are "plugin" and "index".
     */
    private static final String ITEM = "com.sollatra.nidots.PLUGIN_WIDGET_ITEM";
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    /**
     * Maps a widget id to its plugin id under the key "widget_<id>".
     */
    private final SharedPreferences prefs = context.getSharedPreferences("plugin_widgets", 0);

    @Test
    public void configListsWidgetPluginsAndBindsTheChosenOne() throws Exception {
        installPlugins();
        int id = place(PluginWidget.class, 7);
        Activity activity = configure(id);
        G_2 root = Composition.of(activity).getRoot();
        // The list shows the widget's manifest name "Дела", not the plugin name "Заметки"; water,
        // whose widget is a 1x1 tile, and plain, which has no widget, are left out.
        assertTrue(root.texts().contains("Виджет плагина"));
        assertTrue(root.texts().contains("Дела"));
        assertFalse(root.texts().contains("Вода"));
        assertFalse(root.texts().contains("Просто"));
        // One tap saves the choice, sets RESULT_OK, finishes and draws the widget at once.
        tap(root, "Дела");
        assertEquals("notes", prefs.getString("widget_7", null));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals("Дела", text(id, R.id.widget_plugin_title));
    }

    @Test
    public void tileConfigOffersThePluginsWithATile() throws Exception {
        installPlugins();
        int id = place(PluginTileWidget.class, 8);
        Activity activity = configure(id);
        G_2 root = Composition.of(activity).getRoot();
        assertTrue(root.texts().contains("Плитка плагина"));
        // The tile config is the reverse: only water, which has a "small" tile, is offered.
        assertFalse(root.texts().contains("Дела"));
        tap(root, "Вода");
        assertEquals("water", prefs.getString("widget_8", null));
        // Before any state is saved, the label comes from the manifest's small.label.
        assertEquals("Стакан", text(id, R.id.widget_tile_label));
    }

    @Test
    public void configLeftWithoutAChoiceStaysCanceled() throws Exception {
        installPlugins();
        Activity activity = configure(place(PluginWidget.class, 9));
        // Leaving without a choice keeps RESULT_CANCELED and saves nothing.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertNull(prefs.getString("widget_9", null));
        // Without a valid widget id the config finishes as soon as it opens.
        assertTrue(configure(AppWidgetManager.INVALID_APPWIDGET_ID).isFinishing());
    }

    @Test
    public void widgetShowsTheStateThePluginSaved() throws Exception {
        int id = bound(PluginWidget.class, 5);
        // The call is made from the "notes" page, so the state is saved for notes and widget 5,
        // bound to notes, is redrawn.
        bridge("widget.update", "{\"title\":\"Дела\",\"value\":\"3/5\","
                + "\"unit\":\"шт\",\"caption\":\"на сегодня\",\"buttons\":[{\"label\":\"Добавить\",\"action\":\"add\"},"
                + "{\"label\":\"Окно\",\"action\":\"quick\",\"overlay\":true}]}");
        View view = Shadows.shadowOf(manager).getViewFor(id);
        assertEquals("Дела", text(id, R.id.widget_plugin_title));
        // The value is read from its content description, not from text.
        assertEquals("3/5", view.findViewById(R.id.widget_plugin_value).getContentDescription().toString());
        assertEquals("на сегодня", text(id, R.id.widget_plugin_caption));
        // A button without overlay opens MainActivity with the plugin id and the button's action
        // as extras.
        view.findViewById(R.id.widget_plugin_button1).performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("notes", started.getStringExtra("plugin"));
        assertEquals("add", started.getStringExtra("plugin_action"));
        // An overlay button opens the plugin's window with its action.
        view.findViewById(R.id.widget_plugin_button2).performClick();
        started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PluginOverlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("quick", started.getStringExtra("plugin_action"));
    }

    @Test
    public void tileShowsTheSmallValueOrElseTheManifestGlyph() throws Exception {
        int id = bound(PluginTileWidget.class, 6);
        // No state is saved yet, so the tile draws the manifest's glyph and label.
        PluginWidget.updateWidget(context, manager, id);
        assertEquals("Стакан", text(id, R.id.widget_tile_label));
        // Saving state redraws the tile at once: the small value replaces the glyph and its label
        // replaces "Стакан".
        PluginSupport.saveWidgetState(context, "water", new JSONObject("{\"small\":{\"value\":\"1.5\",\"label\":\"литра\"}}"));
        View view = Shadows.shadowOf(manager).getViewFor(id);
        assertEquals("1.5", view.findViewById(R.id.widget_tile_glyph).getContentDescription().toString());
        assertEquals("литра", text(id, R.id.widget_tile_label));
    }

    @Test
    public void listRowsComeFromPluginWidgetService() throws Exception {
        int id = bound(PluginWidget.class, 5);
        saveItems();
        // The factory is chosen by the widget id in the intent; id 5 is bound to notes, whose
        // items saveItems wrote.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(PluginWidgetService.class)
                .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Items are loaded only here, so getCount() is 0 before this call.
        factory.onDataSetChanged();
        assertEquals(2, factory.getCount());
        View row = factory.getViewAt(0).apply(context, null);
        // Item 0, "Хлеб", is done and is drawn with the filled marker.
        assertEquals("●", ((TextView) row.findViewById(R.id.widget_row_marker)).getText().toString());
        assertEquals("Хлеб", ((TextView) row.findViewById(R.id.widget_row_text)).getText().toString());
        // A position past the last item gives null rather than throwing.
        assertNull(factory.getViewAt(2));
    }

    @Test
    public void instantItemTapTogglesItAndQueuesItsAction() throws Exception {
        bound(PluginWidget.class, 5);
        saveItems();
        // Index 1 is the instant item "Вода" with the action "drink": the tap toggles it and
        // queues the action instead of opening the app.
        new PluginWidget().onReceive(context, new Intent(ITEM).putExtra("plugin", "notes").putExtra("index", 1));
        ChatItem item = (ChatItem) PluginSupport.loadWidgetState(context, "notes").items.get(1);
        assertTrue(item.done);
        JSONArray pending = new JSONObject(bridge("widget.pending", null)).getJSONArray("result");
        assertEquals(1, pending.length());
        assertEquals("drink", pending.getJSONObject(0).getString("action"));
        assertEquals(0, new JSONObject(bridge("widget.pending", null)).getJSONArray("result").length());
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pendingActionsKeepTheNewestFifty() throws Exception {
        bound(PluginWidget.class, 5);
        saveItems();
        // 51 taps on the instant item queue 51 actions; only the newest 50 are kept.
        for (int i = 0; i < 51; i++) {
            new PluginWidget().onReceive(context, new Intent(ITEM).putExtra("plugin", "notes").putExtra("index", 1));
        }
        assertEquals(50, PluginSupport.takePendingActions(context, "notes").length());
    }

    @Test
    public void otherItemTapOpensThePluginWithItsAction() throws Exception {
        bound(PluginWidget.class, 5);
        saveItems();
        // Index 0 is not instant, so the tap opens the app with the item's action and queues
        // nothing.
        new PluginWidget().onReceive(context, new Intent(ITEM).putExtra("plugin", "notes").putExtra("index", 0));
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("bread", started.getStringExtra("plugin_action"));
        assertEquals(0, PluginSupport.takePendingActions(context, "notes").length());
    }

    @Test
    public void deletingAWidgetForgetsItsPlugin() throws Exception {
        bound(PluginWidget.class, 5);
        // Deleting widget 5 removes its "widget_5" mapping.
        new PluginWidget().onDeleted(context, new int[]{5});
        assertNull(prefs.getString("widget_5", null));
    }

    /** A call of the "notes" plugin's page to the app, as its script makes it. */
    private String bridge(String method, String json) {
        // Builds the notes plugin's page the way the app builds it; the test calls only its
        // interface and never loads the page.
        app.plugins.PluginStore store = new app.plugins.PluginStore(context);
        android.webkit.WebView page = app.plugin.ui.PluginWidgetUtils.createPluginWebView(context, store.findById("notes"), store,
                app.ui.UiComponents.darkColors, "", 0, false, null);
        // The interface answers with a JSON string.
        return ((app.ui.ChatViewModel) Shadows.shadowOf(page).getJavascriptInterface("__nicBridge")).call(method, json);
    }

    private void installPlugins() throws Exception {
        // notes has a 2x2 widget named "Дела", water a 1x1 tile whose action is "drink", plain no
        // widget at all.
        install("notes", "Заметки", "{\"name\":\"Дела\",\"sizes\":[\"2x2\"]}");
        install("water", "Вода", "{\"name\":\"Вода\",\"sizes\":[\"1x1\"],\"small\":{\"glyph\":[\"#.#\",\".#.\"],\"label\":\"Стакан\",\"action\":\"drink\"}}");
        install("plain", "Просто", null);
    }

    private void install(String id, String name, String widget) throws Exception {
        File dir = new File(context.getFilesDir(), "plugins/" + id);
        dir.mkdirs();
        // The manifest is built by string concatenation, so ids and names must contain no quotes
        // or backslashes.
        Files.write(new File(dir, "manifest.json").toPath(), ("{\"id\":\"" + id + "\",\"name\":\"" + name
                + "\",\"version\":\"1\"" + (widget != null ? ",\"widget\":" + widget : "") + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** A placed widget of that provider, as the launcher binds it. */
    private int place(Class<?> provider, int id) {
        // The provider is registered as installed and the id bound to it, with no plugin chosen
        // yet.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, provider);
        Shadows.shadowOf(manager).addInstalledProvider(info);
        Shadows.shadowOf(manager).bindAppWidgetId(id, info.provider);
        return id;
    }

    /** A placed widget already bound to "notes" (or the tile to "water"'s manifest tile). */
    private int bound(Class<?> provider, int id) throws Exception {
        installPlugins();
        place(provider, id);
        // apply() is enough here: the change is visible at once to reads through the same
        // SharedPreferences in this process.
        prefs.edit().putString("widget_" + id, provider == PluginTileWidget.class ? "water" : "notes").apply();
        return id;
    }

    private void saveItems() throws Exception {
        // Item 0, "Хлеб", is done and carries the action "bread"; item 1, "Вода", is instant and
        // carries the action "drink".
        PluginSupport.saveWidgetState(context, "notes", new JSONObject("{\"title\":\"Дела\",\"items\":["
                + "{\"text\":\"Хлеб\",\"done\":true,\"action\":\"bread\"},{\"text\":\"Вода\",\"instant\":true,\"action\":\"drink\"}]}"));
    }

    private Activity configure(int id) {
        // setup() runs the config activity through resume with the widget id in its intent.
        return Robolectric.buildActivity(PluginWidgetConfigActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    }

    private static void tap(G_2 root, String text) {
        clickable(root, text).onClick.a();
        ShadowLooper.idleMainLooper();
    }

    private static G_2 clickable(G_2 node, String text) {
        // Depth first with children before the node itself, so the innermost clickable node
        // carrying the text wins.
        for (G_2 child : node.children) {
            G_2 found = clickable(child, text);
            if (found != null) return found;
        }
        return node.onClick != null && node.texts().contains(text) ? node : null;
    }

    private String text(int id, int viewId) {
        // Reads the view as last drawn for that widget id; it throws if the id was never drawn.
        return ((TextView) Shadows.shadowOf(manager).getViewFor(id).findViewById(viewId)).getText().toString();
    }
}
