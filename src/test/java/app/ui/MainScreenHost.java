/*
 * Drives the main screen for Robolectric tests. It starts MainActivity through its full setup,
 * drains the main looper, reads the Compose node tree through Composition.of, and runs the click
 * handler of the node a test names by its text. The static helpers write plugin folders and the
 * "ui" preferences; the tests call them before building a host so that the screen starts with that
 * state. Every lookup goes through find, which prefers the deepest matching node.
 */
package app.ui;

import android.content.Context;

import com.sollatra.nidots.MainActivity;

import compose.Composition;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import y0.G_2;

/**
 * The main screen as a person meets it, for the tests: MainActivity started by Robolectric, its
 * Compose node tree read and its nodes tapped; and two user plugins with a tab each.
 */
final class MainScreenHost {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    MainScreenHost() {
        // setup takes the activity through create, start and resume in one call.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Work posted during start-up runs here, before any test reads the tree.
        idle();
    }

    /** Two user plugins, "Еда" and "Спорт", on the tab bar before "plugins". */
    static void installPlugins(Context context) throws Exception {
        plugin(context, "demo.food", "Food", "Еда");
        plugin(context, "demo.sport", "Sport", "Спорт");
        // The tab bar follows this list's order; MainScreenTest expects "ЕДА", "СПОРТ", "ПЛАГИНЫ"
        // in that order.
        context.getSharedPreferences("ui", 0).edit()
                .putString("tabs", "plugin:demo.food,plugin:demo.sport,plugins").apply();
    }

    static void plugin(Context context, String id, String name, String tab) throws Exception {
        File dir = new File(context.getFilesDir(), "plugins/" + id);
        dir.mkdirs();
        // The manifest is built by plain concatenation, so id, name and tab must not contain
        // quotes.
        Files.write(new File(dir, "manifest.json").toPath(), ("{\"id\":\"" + id + "\",\"name\":\"" + name
                + "\",\"version\":\"1.0\",\"tab\":\"" + tab + "\",\"description\":\"" + name + " plugin\"}")
                .getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "index.html").toPath(), "<p>hi</p>".getBytes(StandardCharsets.UTF_8));
    }

    /** The welcome pages were seen before. */
    static void welcomeSeen(Context context) {
        context.getSharedPreferences("ui", 0).edit().putBoolean("welcome_shown", true).apply();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    G_2 root() {
        return Composition.of(activity).getRoot();
    }

    boolean shows(String text) {
        // Compares against each node's own text, not the texts of its subtree.
        return find(root(), n -> text.equals(n.text)) != null;
    }

    /** The node nearest the leaves with a click handler whose subtree shows text. */
    G_2 clickable(String text) {
        return find(root(), n -> n.onClick != null && n.texts().contains(text));
    }

    /** The titles on the tab bar (the row that holds the "ПЛАГИНЫ" tab). */
    java.util.List<String> tabBar() {
        // Matches the tab whose whole subtree shows only "ПЛАГИНЫ"; its parent is the bar row,
        // whose texts are all the tab titles in order. If that tab is absent, tab is null and the
        // next line throws a NullPointerException.
        G_2 tab = find(root(), n -> n.onClick != null && n.texts().equals(java.util.Collections.singletonList("ПЛАГИНЫ")));
        return tab.parent.texts();
    }

    /** Within node, the node nearest the leaves with a click handler whose subtree shows text. */
    G_2 clickableIn(G_2 node, String text) {
        return find(node, n -> n.onClick != null && n.texts().contains(text));
    }

    void tap(String text) {
        G_2 node = clickable(text);
        if (node == null) {
            // Lists every text on screen, so a failed tap shows what was there instead.
            throw new AssertionError("nothing to tap shows " + text + ": " + root().texts());
        }
        node.onClick.a();
        // Runs the work the click posted, so the tree read next shows its effect.
        idle();
    }

    /** The first node, leaves first, that passes test. */
    static G_2 find(G_2 node, Predicate<G_2> test) {
        // Children are searched before the node itself, so the deepest match wins: when a row and
        // its tab both have click handlers and both show the text, the tab is returned. Among
        // siblings, the earlier one wins.
        for (G_2 child : node.children) {
            G_2 found = find(child, test);
            if (found != null) {
                return found;
            }
        }
        return test.test(node) ? node : null;
    }
}
