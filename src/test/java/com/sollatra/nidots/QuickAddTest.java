/*
 * Drives QuickAddActivity the way a user would and checks what lands in today's FoodDiaryStore, in
 * the widget, in toasts and in started intents. Each test builds a fresh activity through open().
 * It then finds nodes in the tree that Composition.of(activity).getRoot() returns, by their text
 * or shape, and calls their click and value-change handlers directly. Every action helper idles
 * the main looper afterwards, so recomposition and posted work finish before the next lookup.
 * pickPhoto also polls in real time, because the photo copy runs off the main thread. Full mode is
 * switched on by writing the full_mode flag to the "calories" preferences before open(), so the
 * flag is already set when the activity starts.
 */
package com.sollatra.nidots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.ui.FoodEntry;
import app.ui.Nutrient;

import compose.Composition;

import diary.FoodDiaryStore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import y0.G_2;

/**
 * Quick add as the program joins it: QuickAddActivity's keypad, its photo button, and the dish
 * editor it opens, all writing today's diary (FoodDiaryStore, prefs "calories").
 */
@RunWith(RobolectricTestRunner.class)
public class QuickAddTest {
    /**
     * The store is built on the same application context the activity runs in, so it reads back
     * what the activity writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FoodDiaryStore store = new FoodDiaryStore(context);
    /**
     * Captured once per test instance, so every assertion compares against the date taken when the
     * test object was created.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Set by open(); every helper that reads the screen dereferences it, so each test must call
     * open() first.
     */
    private QuickAddActivity activity;

    @Test
    public void keypadAmountIsAddedToTodayAndTheWidgetShowsIt() {
        // The widget instance is created before open(), so an add from the activity has a placed
        // CaloriesWidget to redraw.
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        int widget = widgets.createWidget(CaloriesWidget.class, R.layout.widget_calories);
        open();
        // The keys 2, 5 and 0, pressed in this order, build the amount "250", which is checked on
        // screen before it is added.
        key(2);
        key(5);
        key(0);
        assertNotNull(node(n -> "250".equals(n.text)));
        tap("ДОБАВИТЬ");
        assertEquals(250, store.getNutrientAmount(today, Nutrient.KCAL));
        assertTrue(activity.isFinishing());
        // The widget exposes its number as the content description of widget_calories_value, so
        // the test reads that rather than any drawn text.
        assertEquals("250", widgets.getViewFor(widget).findViewById(R.id.widget_calories_value).getContentDescription());
    }

    @Test
    public void fullModeAddsGramsOfThePickedNutrient() {
        // Written before open(), so the activity shows the nutrient choices from its first frame.
        context.getSharedPreferences("calories", 0).edit().putBoolean("full_mode", true).apply();
        open();
        // Picking БЕЛКИ moves the keypad's target from calories to protein grams, which is why the
        // 30 lands on PROTEIN and KCAL stays 0.
        tap("БЕЛКИ");
        key(3);
        key(0);
        tap("ДОБАВИТЬ");
        assertEquals(30, store.getNutrientAmount(today, Nutrient.PROTEIN));
        assertEquals(0, store.getNutrientAmount(today, Nutrient.KCAL));
    }

    @Test
    public void keypadKeepsFourDigitsWithoutLeadingZeroAndNothingIsAddedWhenEmpty() {
        open();
        // Traced: the leading 0 is dropped, 1, 2, 3 and 4 fill the four places, and 5 is ignored,
        // which leaves "1234".
        for (int digit : new int[]{0, 1, 2, 3, 4, 5}) {
            key(digit);
        }
        assertNotNull(node(n -> "1234".equals(n.text)));
        // СТЕРЕТЬ drops the last digit (1234 to 123). СБРОС then clears the rest, so ДОБАВИТЬ has
        // nothing to add and the activity must stay open.
        tap("СТЕРЕТЬ");
        assertNotNull(node(n -> "123".equals(n.text)));
        tap("СБРОС");
        tap("ДОБАВИТЬ");
        assertEquals(0, store.getNutrientAmount(today, Nutrient.KCAL));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void photoButtonOpensTheFoodPluginsPhotoAction() {
        open();
        // The photo button hands off to MainActivity with the plugin and plugin_action extras and
        // closes quick add rather than waiting for a result.
        tap("ФОТО · ИИ");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("nicalories.food", started.getStringExtra("plugin"));
        assertEquals("photo", started.getStringExtra("plugin_action"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dishPerPortionIsSavedAsAnEntryOfToday() {
        open();
        // The editor opens as a node of kind "Dialog" in the same tree, so later taps and fields
        // are found there.
        tap("✎  СВОЁ БЛЮДО");
        assertNotNull(node(n -> "Dialog".equals(n.kind)));
        type("БЛЮДО", "Омлет");
        type("ККАЛ", "320");
        // The add button's label carries the live kcal total, so the tapped text must match the
        // value typed above.
        tap("ДОБАВИТЬ · 320 ККАЛ");
        List<FoodEntry> entries = store.loadEntries(today);
        assertEquals(1, entries.size());
        assertEquals("Омлет", entries.get(0).name);
        assertEquals(320, entries.get(0).kcal);
        assertEquals(320, store.getNutrientAmount(today, Nutrient.KCAL));
        assertEquals("«Омлет» · 320 ккал", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dishPer100GramsIsScaledToThePortionInFullMode() {
        context.getSharedPreferences("calories", 0).edit().putBoolean("full_mode", true).apply();
        open();
        tap("✎  СВОЁ БЛЮДО");
        // НА 100 Г makes the typed values per 100 g, and the hint stays until a portion is given.
        // Traced with a 150 g portion: 200 × 150 / 100 = 300 kcal, and "10,5" (comma decimal) ×
        // 1.5 = 15.75 protein, shown and saved as 16. Fats and carbs left empty count as 0.
        tap("НА 100 Г");
        type("ККАЛ", "200");
        type("БЕЛКИ, Г", "10,5");
        assertNotNull(node(n -> "УКАЖИ ВЕС ПОРЦИИ — ПОСЧИТАЮ ИТОГ".equals(n.text)));
        type("ПОРЦИЯ", "150");
        assertNotNull(node(n -> "ИТОГО: 300 ККАЛ · БЕЛКИ 16 Г · ЖИРЫ 0 Г · УГЛЕВОДЫ 0 Г".equals(n.text)));
        tap("ДОБАВИТЬ · 300 ККАЛ");
        FoodEntry entry = store.loadEntries(today).get(0);
        assertEquals(300, entry.kcal);
        assertEquals(16, entry.protein);
        assertEquals(150, entry.grams);
        assertEquals(16, store.getNutrientAmount(today, Nutrient.PROTEIN));
    }

    @Test
    public void recentEntryFillsTheEditor() {
        // A dated entry from yesterday with nonzero macros and 250 g; it appears among the
        // editor's recent dishes.
        store.addEntry(today.minusDays(1), new FoodEntry("a1b2c3d4", "08:00", "Овсянка", 320, 10, 6, 54, null, 250));
        open();
        tap("✎  СВОЁ БЛЮДО");
        // The recent row shows the name in capitals with its kcal, so the tap text is "ОВСЯНКА ·
        // 320 ККАЛ".
        tap("ОВСЯНКА · 320 ККАЛ");
        assertEquals("Овсянка", field("БЛЮДО").value);
        assertEquals("320", field("ККАЛ").value);
        tap("ДОБАВИТЬ · 320 ККАЛ");
        FoodEntry entry = store.loadEntries(today).get(0);
        assertEquals("Овсянка", entry.name);
        // The 250 g comes from the recent entry, although the test fills in only the name and
        // kcal.
        assertEquals(250, entry.grams);
        // Not in full mode: only kcal is kept.
        assertEquals(0, entry.protein);
    }

    @Test
    public void pickedPhotoIsStoredWithTheDishAndRemovedWhenDropped() throws Exception {
        // A real 40×30 JPEG is written so the app's copy has decodable image data to work with.
        File image = new File(context.getCacheDir(), "plate.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        open();
        tap("✎  СВОЁ БЛЮДО");
        // With no photo yet, the picker is opened by "Добавить фото", and there is no earlier copy
        // to wait for.
        String first = pickPhoto("Добавить фото", image, null);
        // Another pick replaces the stored copy (pickPhoto waits for the first one to go).
        String second = pickPhoto("ДРУГОЕ ФОТО", image, first);
        // УБРАТЬ deletes the stored copy from the files dir, not just its reference in the editor.
        tap("УБРАТЬ");
        assertFalse(new File(context.getFilesDir(), second).exists());
        // After removal the editor is back to its empty state, so the same first button opens the
        // picker again.
        String kept = pickPhoto("Добавить фото", image, null);
        type("ККАЛ", "150");
        tap("ДОБАВИТЬ · 150 ККАЛ");
        // The entry keeps the path relative to the files dir, in the "photos/NAME" form that
        // pickPhoto returns.
        assertEquals(kept, store.loadEntries(today).get(0).photo);
        assertTrue(new File(context.getFilesDir(), kept).isFile());
    }

    private void open() {
        // setup() takes the activity through create, start and resume; idling then runs the work
        // the first frame posted.
        activity = Robolectric.buildActivity(QuickAddActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps button, answers the image picker with image and lets the copy run (off the main thread)
     * until the editor shows a new photo in place of previous; returns the new photo's path.
     */
    private String pickPhoto(String button, File image, String previous) throws InterruptedException {
        tap(button);
        // The tap must have started an activity for a result; taking it from the shadow's queue
        // also supplies the request to answer.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.getAction());
        // -1 is Activity.RESULT_OK, and the file URI stands in the data as a picked image would.
        Shadows.shadowOf(activity).receiveResult(request, -1, new Intent().setData(Uri.fromFile(image)));
        // The copy runs on another thread, so the wait is in real time, with a 10 s limit.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            String[] photos = new File(context.getFilesDir(), "photos").list();
            boolean previousGone = previous == null || !new File(context.getFilesDir(), previous).exists();
            // Done only when the photos dir holds exactly one file (a replacement, not an extra
            // copy), the previous file is gone and the editor shows УБРАТЬ. list() gives null
            // while the dir does not exist yet.
            if (photos != null && photos.length == 1 && previousGone && node(n -> "УБРАТЬ".equals(n.text)) != null) {
                // Relative to the files dir, which is the same form FoodEntry.photo holds.
                return "photos/" + photos[0];
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the editor shows no new photo");
    }

    /** Taps a digit key of the keypad: the keys that show a drawn glyph, no text, in the order 1-9, 0. */
    private void key(int digit) {
        // Keys are gathered in tree order, which follows the keypad's layout of 1 to 9 and then 0.
        List<G_2> keys = new ArrayList<>();
        collectKeys(Composition.of(activity).getRoot(), keys);
        // Exactly ten keys, or the index mapping below would hit the wrong key.
        assertEquals(10, keys.size());
        // A digit d maps to index d - 1 and 0 maps to 9: key(5) presses keys[4], key(0) presses
        // keys[9].
        keys.get(digit == 0 ? 9 : digit - 1).onClick.a();
        ShadowLooper.idleMainLooper();
    }

    private static void collectKeys(G_2 node, List<G_2> keys) {
        // A key is a clickable node with no text anywhere below it but with a "Canvas" node
        // inside, which is how the digit buttons are told apart from text buttons.
        if (node.onClick != null && node.texts().isEmpty() && deepest(node, n -> "Canvas".equals(n.kind)) != null) {
            keys.add(node);
        }
        // Children are visited after their parent is checked, so keys are collected in pre-order.
        for (G_2 child : node.children) collectKeys(child, keys);
    }

    private void tap(String text) {
        // node() prefers an inner match, so the clickable node nearest the text is tapped rather
        // than an outer one whose subtree also shows it.
        G_2 button = node(n -> n.onClick != null && n.texts().contains(text));
        assertNotNull("nothing to tap shows " + text, button);
        button.onClick.a();
        ShadowLooper.idleMainLooper();
    }

    private void type(String label, String value) {
        // The new value replaces the whole field text in one handler call; nothing is typed key by
        // key.
        field(label).onValueChange.l(value);
        ShadowLooper.idleMainLooper();
    }

    private G_2 field(String label) {
        // The field's own text must equal the label exactly.
        G_2 field = node(n -> n.onValueChange != null && label.equals(n.text));
        assertNotNull("no field " + label, field);
        return field;
    }

    /** The deepest node of the screen that matches. */
    private G_2 node(Predicate<G_2> match) {
        return deepest(Composition.of(activity).getRoot(), match);
    }

    /**
     * Children are searched before the node itself and in order, so a descendant's match wins over
     * its ancestor and an earlier sibling's over a later one.
     */
    private static G_2 deepest(G_2 node, Predicate<G_2> match) {
        for (G_2 child : node.children) {
            G_2 found = deepest(child, match);
            if (found != null) return found;
        }
        return match.test(node) ? node : null;
    }
}
