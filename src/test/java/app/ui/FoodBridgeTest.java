/*
 * Checks the food.* methods of the bridge object that a plugin page gets as "__nicBridge". Each
 * method is called with a JSON argument string, and its result is read back both from the reply
 * and directly from a FoodDiaryStore. Each test first writes a plugin folder whose manifest lists
 * the permissions under test, opens it through createPluginWebView and takes the bridge from the
 * WebView's shadow. The bridge and the store are built on the same application context, so an
 * entry written through one is read through the other.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import app.plugin.ui.PluginWidgetUtils;
import app.plugins.PluginStore;

import diary.FoodDiaryStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The bridge's food.* methods as a plugin page calls them (the page's __nicBridge from
 * PluginWidgetUtils.createPluginWebView), on the same diary that quick add and the dish editor
 * write (FoodDiaryStore).
 */
@RunWith(RobolectricTestRunner.class)
public class FoodBridgeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built on the same context as the plugin page below, so it reads the same diary the bridge
     * writes.
     */
    private final FoodDiaryStore store = new FoodDiaryStore(context);
    /**
     * Every call in these tests uses this date, either implicitly through food.add and food.today
     * or as its ISO text in a "date" field.
     */
    private final LocalDate today = LocalDate.now();

    @Test
    public void dayReadsQuickAddAndEntriesAndAddWritesTheDiary() throws Exception {
        ChatViewModel bridge = bridge("\"food.read\",\"food.write\"");
        // A quick-add amount with no entry behind it: loadEntries afterwards still holds only the
        // soup at index 0, yet the day's kcal total counts both.
        store.addNutrientAmount(today, Nutrient.KCAL, 100);
        // food.add answers with the new entry's id in "result", and the next assertions tie that
        // id to the stored entry.
        String id = call(bridge, "food.add", "{\"name\":\"Суп\",\"kcal\":200,\"protein\":8,\"grams\":300}").getString("result");
        FoodEntry entry = store.loadEntries(today).get(0);
        assertEquals(id, entry.id);
        assertEquals("Суп", entry.name);
        assertEquals(300, entry.grams);
        JSONObject day = call(bridge, "food.today", null).getJSONObject("result");
        // 100 kcal from the quick add plus 200 from the soup gives 300, while protein comes only
        // from the soup.
        assertEquals(300, day.getJSONObject("totals").getInt("kcal"));
        assertEquals(8, day.getJSONObject("totals").getInt("protein"));
        // No target was set in this test, and the day still reports a kcal target of 2000.
        assertEquals(2000, day.getJSONObject("targets").getInt("kcal"));
        assertEquals("Суп", day.getJSONArray("entries").getJSONObject(0).getString("name"));
        // The soup was added without a "photo" field, so its photo flag is false.
        assertFalse(day.getJSONArray("entries").getJSONObject(0).getBoolean("photo"));
    }

    @Test
    public void updateAndRemoveShiftTheTotalsAndRemoveDropsThePhoto() throws Exception {
        ChatViewModel bridge = bridge("\"food.read\",\"food.write\"");
        // The payload need not be a real image, because food.photo must hand back exactly the
        // Base64 string that was added.
        String photo = Base64.encodeToString("jpeg".getBytes(StandardCharsets.UTF_8), 2);
        String id = call(bridge, "food.add", "{\"name\":\"Салат\",\"kcal\":150,\"photo\":\"" + photo + "\"}").getString("result");
        // The date and id fields that food.photo, food.update and food.remove all share.
        String date = "\"date\":\"" + today + "\",\"id\":\"" + id + "\"";
        assertEquals(photo, call(bridge, "food.photo", "{" + date + "}").getString("result"));
        // The patch moves kcal from 150 to 250 and adds fat 9, while the name, which is not in the
        // patch, stays.
        call(bridge, "food.update", "{" + date + ",\"patch\":{\"kcal\":250,\"fat\":9}}");
        // The totals follow the patched entry: they show 250, not 150 + 250.
        assertEquals(250, store.getNutrientAmount(today, Nutrient.KCAL));
        assertEquals(9, store.getNutrientAmount(today, Nutrient.FAT));
        assertEquals("Салат", store.loadEntries(today).get(0).name);
        call(bridge, "food.remove", "{" + date + "}");
        assertTrue(store.loadEntries(today).isEmpty());
        assertEquals(0, store.getNutrientAmount(today, Nutrient.KCAL));
        // Removing the entry also deletes its stored photo file.
        assertFalse(new File(context.getFilesDir(), "photos/" + id + ".jpg").exists());
    }

    @Test
    public void targetsAndFullModeAreStoredWhereTheDayReadsThem() throws Exception {
        ChatViewModel bridge = bridge("\"food.read\",\"food.write\"");
        call(bridge, "food.setTargets", "{\"kcal\":0,\"protein\":90,\"fat\":60,\"carbs\":200}");
        call(bridge, "food.setFullMode", "{\"value\":true}");
        assertTrue(store.isFullMode());
        // food.day with an explicit date answers in the same shape as food.today.
        JSONObject day = call(bridge, "food.day", "{\"date\":\"" + today + "\"}").getJSONObject("result");
        assertTrue(day.getBoolean("fullMode"));
        // A kcal target below 1 is stored as 1.
        assertEquals(1, day.getJSONObject("targets").getInt("kcal"));
        assertEquals(90, day.getJSONObject("targets").getInt("protein"));
        assertEquals(200, day.getJSONObject("targets").getInt("carbs"));
    }

    @Test
    public void writingWithoutTheWritePermissionIsRefused() throws Exception {
        ChatViewModel bridge = bridge("\"food.read\"");
        // Calls the bridge directly, because the call helper would fail the test on this refused
        // reply.
        JSONObject reply = new JSONObject(bridge.call("food.add", "{\"name\":\"Суп\",\"kcal\":200}"));
        assertFalse(reply.getBoolean("ok"));
        assertEquals("Нет разрешения «food.write» в manifest.json", reply.getString("error"));
        // The refusal happens before anything reaches the diary.
        assertTrue(store.loadEntries(today).isEmpty());
    }

    /** A plugin with these permissions, installed and opened as a page; its bridge. */
    private ChatViewModel bridge(String permissions) throws Exception {
        // Every test rewrites this same folder, so the manifest always carries that test's
        // permissions.
        File dir = new File(context.getFilesDir(), "plugins/demo.food");
        dir.mkdirs();
        // The permissions text is spliced into the JSON array as it is, so callers pass quoted
        // names separated by commas.
        Files.write(new File(dir, "manifest.json").toPath(), ("{\"id\":\"demo.food\",\"name\":\"Food\",\"version\":\"1.0\","
                + "\"permissions\":[" + permissions + "]}").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "index.html").toPath(), "<p>food</p>".getBytes(StandardCharsets.UTF_8));
        PluginStore plugins = new PluginStore(context);
        WebView page = PluginWidgetUtils.createPluginWebView(context, plugins.findById("demo.food"), plugins,
                UiComponents.lightColors, "", 0, false, null);
        // The shadow returns the object the page registered under "__nicBridge".
        return (ChatViewModel) Shadows.shadowOf(page).getJavascriptInterface("__nicBridge");
    }

    /**
     * Fails the test on any reply whose "ok" is false, using the whole reply as the message, and
     * otherwise returns the parsed reply.
     */
    private static JSONObject call(ChatViewModel bridge, String method, String json) throws Exception {
        JSONObject reply = new JSONObject(bridge.call(method, json));
        assertTrue(reply.toString(), reply.getBoolean("ok"));
        return reply;
    }
}
