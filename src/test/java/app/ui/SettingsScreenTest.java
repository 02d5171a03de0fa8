/*
 * Opens settings over a main screen built by MainScreenHost and checks what each control writes to
 * prefs ui, how the tab bar follows once settings close, and how shared data is listed and
 * cleared. Before each test the demo plugins are installed and the welcome is marked seen. open
 * builds a fresh host and clicks the header's settings button, and row finds the tab editor's row
 * for a title so that its own buttons can be told apart from those of other rows.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import y0.G_2;

/** Settings (SettingsScreen), opened from the main screen's header and closed again. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds the tab order under tabs and the AI button placement under ai_button.
     */
    private final SharedPreferences ui = context.getSharedPreferences("ui", 0);

    @Before
    public void plugins() throws Exception {
        MainScreenHost.installPlugins(context);
        MainScreenHost.welcomeSeen(context);
    }

    @Test
    public void opensFromTheHeaderAndClosesWithBack() {
        MainScreenHost host = open();
        assertTrue(host.shows("Настройки"));
        // Back closes settings; idle lets the screen redraw before the check.
        host.activity.onBackPressed();
        MainScreenHost.idle();
        assertFalse(host.shows("Настройки"));
        assertTrue(host.shows("Food"));
    }

    @Test
    public void tabsMoveHideAndShow() {
        MainScreenHost host = open();
        // Еда starts first, so ↓ swaps it with Спорт: food,sport,plugins becomes
        // sport,food,plugins.
        host.clickableIn(row(host, "Еда"), "↓").onClick.a();
        MainScreenHost.idle();
        assertEquals("plugin:demo.sport,plugin:demo.food,plugins", ui.getString("tabs", null));
        // УБРАТЬ takes the route out of tabs and lists it under СКРЫТЫЕ.
        host.clickableIn(row(host, "Еда"), "УБРАТЬ").onClick.a();
        MainScreenHost.idle();
        assertEquals("plugin:demo.sport,plugins", ui.getString("tabs", null));
        assertTrue(host.shows("СКРЫТЫЕ"));
        // Shown again, the route goes back just before plugins.
        host.tap("+ ПОКАЗАТЬ");
        assertEquals("plugin:demo.sport,plugin:demo.food,plugins", ui.getString("tabs", null));

        // the bar follows once settings close
        host.activity.onBackPressed();
        MainScreenHost.idle();
        host.tap("ЕДА");
        // Tapping ЕДА in the bar sets routeState to that plugin's route, which shows that the bar
        // took up the edit.
        assertEquals("plugin:demo.food", host.activity.routeState.getValue());
    }

    @Test
    public void endsOfTheBarCannotMoveAndPluginsStays() {
        MainScreenHost host = open();
        // A missing button comes back as null: the first row has no ↑, and the plugins row has
        // neither ↓ nor УБРАТЬ.
        assertNull(host.clickableIn(row(host, "Еда"), "↑"));
        assertNull(host.clickableIn(row(host, "Плагины"), "↓"));
        assertNull(host.clickableIn(row(host, "Плагины"), "УБРАТЬ"));
        // plugins can still move up: food,sport,plugins becomes food,plugins,sport.
        host.clickableIn(row(host, "Плагины"), "↑").onClick.a();
        MainScreenHost.idle();
        assertEquals("plugin:demo.food,plugins,plugin:demo.sport", ui.getString("tabs", null));
    }

    @Test
    public void aiButtonPlacementIsKept() {
        MainScreenHost host = open();
        host.tap("В ПАНЕЛИ");
        // BAR puts the ИИ button in the tab bar once settings close.
        assertEquals("BAR", ui.getString("ai_button", null));
        host.activity.onBackPressed();
        MainScreenHost.idle();
        assertTrue(host.tabBar().contains("ИИ"));
        // A new host opens settings again, since the first one was closed with back.
        host = open();
        host.tap("СЛЕВА");
        assertEquals("LEFT", ui.getString("ai_button", null));
        host.activity.onBackPressed();
        MainScreenHost.idle();
        assertFalse(host.tabBar().contains("ИИ"));
    }

    @Test
    public void googleSpeechOpensItsStorePage() {
        // Opens a view intent from the application context for the store page of the Google
        // text-to-speech package.
        open().tap("Google");
        android.content.Intent started = org.robolectric.Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.tts", started.getDataString());
    }

    @Test
    public void welcomePagesShowAgain() {
        MainScreenHost host = open();
        host.tap("ПОКАЗАТЬ ПРИВЕТСТВИЕ");
        assertTrue(host.shows("Привет"));
        host.tap("ПРОПУСТИТЬ");
        assertFalse(host.shows("Привет"));
    }

    @Test
    public void sharedDataIsListedAndCleared() throws Exception {
        // One entry is owned by demo.food with a six-character value, the other by an id that is
        // not installed with a five-character value.
        PreferencesStore shared = new PreferencesStore(context);
        shared.put("diet.likes", "гречка", "demo.food");
        shared.put("custom.key", "12345", "gone.plugin");
        MainScreenHost host = open();
        assertTrue(host.shows("Любимые продукты"));
        // The owner is shown upper-cased together with the value's length: гречка has 6 characters
        // and 12345 has 5.
        assertTrue(host.shows("FOOD · 6 СИМВ."));
        assertTrue(host.shows("custom.key"));
        assertTrue(host.shows("GONE.PLUGIN · 5 СИМВ."));
        host.tap("ОЧИСТИТЬ ОБЩИЕ ДАННЫЕ");
        assertTrue(shared.listKeys().isEmpty());
        // After clearing, the store has no keys and the list shows its empty text.
        assertTrue(host.shows("ПОКА ПУСТО"));
    }

    /** The main screen with settings opened by the header's settings button. */
    private static MainScreenHost open() {
        MainScreenHost host = new MainScreenHost();
        // The button is picked by the type and kind of its action rather than by any text.
        G_2 button = MainScreenHost.find(host.root(), n -> n.onClick instanceof BooleanStateAction
                && ((BooleanStateAction) n.onClick).kind == 3);
        assertNotNull(button);
        button.onClick.a();
        MainScreenHost.idle();
        return host;
    }

    /** The tab editor's row that shows title. */
    private static G_2 row(MainScreenHost host, String title) {
        // The title's text node sits two levels under the Row, so the row is text.parent.parent.
        G_2 text = MainScreenHost.find(host.root(), n -> title.equals(n.text) && n.parent != null
                && n.parent.parent != null && "Row".equals(n.parent.parent.kind));
        assertNotNull(title, text);
        return text.parent.parent;
    }
}
