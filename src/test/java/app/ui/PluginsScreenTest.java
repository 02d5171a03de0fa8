/*
 * Drives the plugins tab inside a Robolectric main screen and checks what it leaves on disk, in
 * preferences and on screen. Each test stages plugins in one of two ways: install writes them
 * straight into filesDir/plugins/<id>, and archive builds .nicplugin zip files. start then builds
 * a fresh MainScreenHost and keeps its activity. Before every test a PluginCatalogHost serving
 * folder is started and its index address goes into the nidots.catalog system property, so the
 * screen's catalog points at it. The tests reach the composition tree through node and find; tap
 * clicks a matching clickable and runs the main looper, and await polls while background work
 * finishes.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import compose.Composition;
import hosts.PluginCatalogHost;
import y0.G_2;

/**
 * The plugins tab (the screen the main screen's pager shows for "plugins"): the installed plugins,
 * the install from a file and from the catalog (with its search, the sha256 check and updates), the
 * removal and the tab-bar pin.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginsScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Directory the catalog host serves, so any archive written here becomes a catalog entry; it
     * lives under the cache dir and is shared by every test of the class.
     */
    private final File folder = new File(context.getCacheDir(), "catalog-host");
    /**
     * Replaced by every start, so picker results must go to the activity of the latest start.
     */
    private Activity activity;
    private PluginCatalogHost host;
    /** How often the screen told the main screen that the tab bar changed. */
    private MainScreenHost screen;

    /** The catalog is a host on this machine that serves the .nicplugin files of folder. */
    @Before
    public void serve() throws IOException {
        // mkdirs only returns false without failing when the folder is already there from an
        // earlier test.
        folder.mkdirs();
        host = new PluginCatalogHost(folder);
        // Set before any start so that the screen built later reads this host's index address.
        System.setProperty("nidots.catalog", host.indexUrl());
    }

    @After
    public void stopHost() {
        // Cleared so that a later test does not pick up the address of a stopped host.
        System.clearProperty("nidots.catalog");
        host.stop();
    }

    @Test
    public void listsTheInstalledPluginsByWhereTheyCameFrom() throws Exception {
        // test.notes is written without the catalog mark and test.water with it, so each one lands
        // in its own list.
        install("test.notes", "Заметки", "1.0", false);
        install("test.water", "Вода", "2.1", true);
        start();
        assertNotNull(node(n -> "Заметки".equals(n.text)));
        assertNotNull(node(n -> "Вода".equals(n.text)));
        // The version is shown with a V in front, so 2.1 appears as V2.1.
        assertNotNull(node(n -> "V2.1".equals(n.text)));
        // A plugin from a file is in the local list, so its empty text is gone.
        assertNull(node(n -> n.text != null && n.text.startsWith("Пока пусто")));
    }

    @Test
    public void installsAPluginFromAFileAfterTheConfirmation() throws Exception {
        // The archive sits outside the served folder, so it can only reach the screen through the
        // document picker.
        File file = archive(new File(context.getCacheDir(), "picked/notes.nicplugin"), "test.notes", "Заметки", "1.0");
        start();
        tap(root(), "+ УСТАНОВИТЬ ИЗ ФАЙЛА");
        // The tap starts the system picker for a result; the test reads that pending request and
        // answers it itself.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Handing back the file's Uri as the picker's result starts reading the archive off the
        // main thread, hence the await below.
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // If the dialog never appears, await gives up after about 5 s and dialog is left null, so
        // the next assertion fails plainly.
        G_2 dialog = await(() -> dialog() != null) ? dialog() : null;
        assertNotNull(dialog);
        assertTrue(dialog.texts().contains("Заметки"));
        // The manifest asks only for food.read, and the dialog lists that permission as a bullet
        // line.
        assertTrue(dialog.texts().contains("• Читать дневник питания"));
        // A file's plugin is not checked by the catalog: the warning shows.
        assertTrue(dialog.texts().stream().anyMatch(t -> t.startsWith("Сторонний плагин не проверен")));
        tap(dialog, "УСТАНОВИТЬ");
        // Checked straight after the tap: the install has finished by the time tap's idle of the
        // main looper returns.
        assertTrue(new File(context.getFilesDir(), "plugins/test.notes/manifest.json").isFile());
        // A file install must not be added to the catalog set in prefs plugins.
        assertFalse(catalogIds().contains("test.notes"));
        assertNull(dialog());
        assertNotNull(node(n -> "Заметки".equals(n.text)));
    }

    @Test
    public void archivesWithoutAValidManifestAreRefused() throws Exception {
        // An archive holding only index.html, with no manifest.json entry.
        File file = new File(context.getCacheDir(), "picked/empty.nicplugin");
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<html></html>".getBytes(StandardCharsets.UTF_8));
        }
        start();
        tap(root(), "+ УСТАНОВИТЬ ИЗ ФАЙЛА");
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The refusal shows as a toast; await is needed because the archive is read off the main
        // thread.
        assertTrue(await(() -> "В архиве нет manifest.json".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(dialog());

        // The same file is rewritten with a manifest asking for camera, which the screen rejects
        // as unknown.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"id\":\"test.bad\",\"name\":\"Bad\",\"version\":\"1\",\"permissions\":[\"camera\"]}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        tap(root(), "+ УСТАНОВИТЬ ИЗ ФАЙЛА");
        picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(await(() -> "Неизвестное разрешение «camera»".equals(ShadowToast.getTextOfLatestToast())));
        // Nothing is unpacked for the refused id.
        assertFalse(new File(context.getFilesDir(), "plugins/test.bad").exists());
    }

    @Test
    public void installsFromTheCatalogThenOffersANewerDottedVersion() throws Exception {
        archive(new File(folder, "notes.nicplugin"), "test.notes", "Заметки", "1.9.0");
        archive(new File(folder, "water.nicplugin"), "test.water", "Вода", "1.0");
        start();
        // Once Вода appears, the index has been fetched and both entries are listed.
        assertTrue(await(() -> node(n -> "Вода".equals(n.text)) != null));
        // The search keeps the entries whose name or description holds the text.
        G_2 search = node(n -> n.onValueChange != null);
        search.onValueChange.l("замет");
        idle();
        assertNull(node(n -> "Вода".equals(n.text)));
        // With Вода filtered out, the first УСТАНОВИТЬ that find reaches belongs to Заметки.
        tap(root(), "УСТАНОВИТЬ");
        assertTrue(await(() -> dialog() != null));
        // From the catalog: no warning.
        assertFalse(dialog().texts().stream().anyMatch(t -> t.startsWith("Сторонний плагин не проверен")));
        tap(dialog(), "УСТАНОВИТЬ");
        assertTrue(new File(context.getFilesDir(), "plugins/test.notes/manifest.json").isFile());
        assertTrue(catalogIds().contains("test.notes"));

        // 1.10.0 is newer than 1.9.0 part by part, so the catalog offers it as an update.
        archive(new File(folder, "notes.nicplugin"), "test.notes", "Заметки", "1.10.0");
        // A fresh start fetches the index again and compares 1.10.0 with the installed 1.9.0.
        // Compared as plain strings, 1.10.0 would sort below 1.9.0, so ОБНОВИТЬ only shows if the
        // versions are compared number by number.
        start();
        assertTrue(await(() -> node(n -> "ОБНОВИТЬ".equals(n.text)) != null));
    }

    @Test
    public void aDownloadThatFailsTheSha256CheckIsNotInstalled() throws Exception {
        // The sha256 that the index gives for notes.nicplugin is that of this first archive.
        File file = archive(new File(folder, "notes.nicplugin"), "test.notes", "Заметки", "1.0");
        start();
        assertTrue(await(() -> node(n -> "УСТАНОВИТЬ".equals(n.text)) != null));
        // The file changes after the index gave its sha256.
        archive(file, "test.notes", "Заметки", "1.0.1");
        tap(root(), "УСТАНОВИТЬ");
        assertTrue(await(() -> "Файл плагина повреждён — попробуй ещё раз".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(dialog());
        // A failed check leaves no plugin folder behind.
        assertFalse(new File(context.getFilesDir(), "plugins/test.notes").exists());
    }

    @Test
    public void anUnreachableCatalogSaysSo() throws Exception {
        // A second host is created only to get an address and is stopped at once, so the catalog
        // address points at nothing that answers.
        PluginCatalogHost gone = new PluginCatalogHost(folder);
        System.setProperty("nidots.catalog", gone.indexUrl());
        gone.stop();
        start();
        assertTrue(await(() -> node(n -> "Не удалось загрузить каталог".equals(n.text)) != null));
    }

    @Test
    public void removesAUserPluginAndItsDataAfterTheConfirmation() throws Exception {
        install("test.notes", "Заметки", "1.0", false);
        // Preferences plugin_<id> hold the plugin's own data, which the removal must clear too.
        context.getSharedPreferences("plugin_test.notes", 0).edit().putString("k", "v").commit();
        // With plugin:test.notes pinned first, the screen does not start on the plugins tab, so
        // the test taps ПЛАГИНЫ before looking for УДАЛИТЬ.
        context.getSharedPreferences("ui", 0).edit().putString("tabs", "plugin:test.notes,plugins").commit();
        start();
        screen.tap("ПЛАГИНЫ");
        tap(root(), "УДАЛИТЬ");
        G_2 dialog = dialog();
        assertTrue(dialog.texts().contains("Удалить «Заметки»?"));
        tap(dialog, "УДАЛИТЬ");
        assertFalse(new File(context.getFilesDir(), "plugins/test.notes").exists());
        assertFalse(context.getSharedPreferences("plugin_test.notes", 0).contains("k"));
        assertNull(node(n -> "Заметки".equals(n.text)));
        // Removing the plugin also takes its pinned tab off the bar.
        assertFalse(screen.tabBar().contains("ЗАМЕТКИ"));
    }

    @Test
    public void pinsAPluginToTheTabBarAndTakesItOff() throws Exception {
        install("test.notes", "Заметки", "1.0", false);
        start();
        // Before the pin the tabs key is unset; the pin writes the whole list.
        tap(root(), "+ В ПАНЕЛЬ");
        // A pinned tab goes before "plugins", and the main screen hears of it.
        assertEquals("plugin:test.notes,plugins", tabs());
        assertTrue(screen.tabBar().contains("ЗАМЕТКИ"));
        // After the pin the test switches back to ПЛАГИНЫ before tapping the pinned button.
        screen.tap("ПЛАГИНЫ");
        tap(root(), "В ПАНЕЛИ ✓");
        // Unpinning leaves only plugins, which never goes away.
        assertEquals("plugins", tabs());
        assertFalse(screen.tabBar().contains("ЗАМЕТКИ"));
    }

    // --- the host's part ---

    /** The plugins screen as the main screen's pager shows it for the route "plugins". */
    /** The main screen, on its plugins tab (the only tab while nothing is pinned). */
    private void start() {
        // Marks the welcome as seen so that the main screen does not open on the welcome pages.
        MainScreenHost.welcomeSeen(context);
        // A new host on every call; tests that call start twice get a screen that loads its state
        // again.
        screen = new MainScreenHost();
        activity = screen.activity;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the background work finish: up to 5 s of waiting and running the main looper. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms make the 5 s limit. Each round runs the main looper, so results
        // posted from background threads get delivered.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // One last check, so a condition met on the final round still counts.
        return done.getAsBoolean();
    }

    private G_2 root() {
        return Composition.of(activity).getRoot();
    }

    private G_2 dialog() {
        // Null when no dialog is open.
        return node(n -> "Dialog".equals(n.kind));
    }

    private G_2 node(Predicate<G_2> test) {
        return find(root(), test);
    }

    /** The first node, depth first from the leaves up, that matches (as the start runner finds it). */
    private static G_2 find(G_2 node, Predicate<G_2> test) {
        // Children are searched before the node itself, so the deepest match wins and a label
        // finds the innermost clickable rather than one that wraps it.
        for (G_2 child : node.children) {
            G_2 found = find(child, test);
            if (found != null) {
                return found;
            }
        }
        return test.test(node) ? node : null;
    }

    private static void tap(G_2 within, String text) {
        // Only nodes with an onClick count, so a plain text showing the same label is passed over.
        G_2 node = find(within, n -> n.onClick != null && n.texts().contains(text));
        // The failure message names the label that could not be found.
        assertNotNull("nothing shows " + text, node);
        node.onClick.a();
        // Runs the main looper so the click's state changes are in place before the caller looks.
        idle();
    }

    private java.util.Set<String> catalogIds() {
        // Ids installed from the catalog; an empty set when the key was never written.
        return context.getSharedPreferences("plugins", 0).getStringSet("catalog", Collections.emptySet());
    }

    private String tabs() {
        // The tab routes as one comma-joined string; empty when never saved.
        return context.getSharedPreferences("ui", 0).getString("tabs", "");
    }

    /** A plugin as an install leaves it in filesDir/plugins/<id>. */
    private void install(String id, String name, String version, boolean fromCatalog) throws IOException {
        File dir = new File(context.getFilesDir(), "plugins/" + id);
        dir.mkdirs();
        Files.write(new File(dir, "manifest.json").toPath(), manifest(id, name, version));
        Files.write(new File(dir, "index.html").toPath(), "<html></html>".getBytes(StandardCharsets.UTF_8));
        if (fromCatalog) {
            // putStringSet replaces the whole set with this one id, so only the last catalog
            // plugin staged this way stays marked.
            context.getSharedPreferences("plugins", 0).edit().putStringSet("catalog", Collections.singleton(id)).commit();
        }
    }

    /**
     * Overwrites the file when it is already there, which the tests use to change a served archive
     * in place.
     */
    private static File archive(File file, String id, String name, String version) throws IOException {
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(manifest(id, name, version));
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<html></html>".getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static byte[] manifest(String id, String name, String version) {
        // Built by concatenation without escaping, so id, name and version must not contain quotes
        // or backslashes. Every manifest asks for food.read and uses name plus " для теста" as its
        // description.
        return ("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"version\":\"" + version
                + "\",\"description\":\"" + name + " для теста\",\"permissions\":[\"food.read\"]}").getBytes(StandardCharsets.UTF_8);
    }
}
