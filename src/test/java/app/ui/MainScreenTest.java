/*
 * Builds the main screen with two plugin tabs installed and the welcome pages marked as seen. It
 * then checks what taps and swipes do to the route held in MainActivity.routeState and to what the
 * screen shows. The assistant button's place is chosen through the "ai_button" entry of the "ui"
 * preferences before each host is built, so one test builds several hosts in turn.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import y0.G_2;

/** The main screen (DatePickerScreen, from MainActivity): its tabs, its pager and the AI button. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void plugins() throws Exception {
        MainScreenHost.installPlugins(context);
        // Otherwise the welcome pages are shown at start, as OnboardingScreenTest checks.
        MainScreenHost.welcomeSeen(context);
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainScreenHost host = new MainScreenHost();
        // The manifests give the tab titles "Еда" and "Спорт"; the bar shows them in capitals.
        assertTrue(host.shows("ЕДА") && host.shows("СПОРТ") && host.shows("ПЛАГИНЫ"));
        // At start, the first tab's page is open.
        assertTrue(host.shows("Food"));
        host.tap("СПОРТ");
        // The route uses the same "plugin:<id>" form as the entries of the "tabs" preference.
        assertEquals("plugin:demo.sport", host.activity.routeState.getValue());
        assertTrue(host.shows("Sport"));
        assertFalse(host.shows("Food"));
    }

    @Test
    public void swipingMovesOneTabAtATime() {
        MainScreenHost host = new MainScreenHost();
        // The three tabs are food, sport and plugins, so one leftward swipe from food reaches
        // sport.
        swipe(host, -1);
        assertEquals("plugin:demo.sport", host.activity.routeState.getValue());
        assertTrue(host.shows("Sport"));
        swipe(host, -1);
        // The second swipe reached "plugins", the last tab; this third swipe finds no tab further
        // on, and the route stays there.
        swipe(host, -1);
        assertEquals("plugins", host.activity.routeState.getValue());
        // A rightward swipe goes back exactly one tab.
        swipe(host, 1);
        assertEquals("plugin:demo.sport", host.activity.routeState.getValue());
    }

    @Test
    public void aiButtonFloatsBesideTheBarOrSitsInIt() {
        // at the right unless another place was chosen, with no "ИИ" tab
        assertTrue(String.valueOf(assistantButton(new MainScreenHost()).modifier).contains("align(BottomEnd)"));
        // The preference is written before the next host is built, so that host starts with it.
        context.getSharedPreferences("ui", 0).edit().putString("ai_button", "LEFT").apply();
        MainScreenHost left = new MainScreenHost();
        assertTrue(String.valueOf(assistantButton(left).modifier).contains("align(BottomStart)"));
        assertFalse(left.tabBar().contains("ИИ"));

        context.getSharedPreferences("ui", 0).edit().putString("ai_button", "BAR").apply();
        MainScreenHost bar = new MainScreenHost();
        assertNull(assistantButton(bar));
        // With "BAR", the assistant becomes a fourth tab after the configured ones.
        assertEquals(java.util.Arrays.asList("ЕДА", "СПОРТ", "ПЛАГИНЫ", "ИИ"), bar.tabBar());
        bar.tap("ИИ");
        // the extra tab opens the assistant and is no route of its own
        assertEquals("", bar.activity.routeState.getValue());
        assertTrue(MainScreenHost.find(bar.root(), n -> n.onClick instanceof BooleanStateAction
                && ((BooleanStateAction) n.onClick).kind == 0) != null);
    }

    @Test
    public void webViewDebuggingSwitchIsKept() {
        MainScreenHost host = new MainScreenHost();
        host.tap("ПЛАГИНЫ");
        host.tap("Отладка WebView");
        // The first tap turns the switch on and stores it in the "plugins" preferences.
        assertTrue(context.getSharedPreferences("plugins", 0).getBoolean("webview_debug", false));
        host.tap("Отладка WebView");
        // The default here is true, so the assertion passes only if false was actually written,
        // not if the entry is missing.
        assertFalse(context.getSharedPreferences("plugins", 0).getBoolean("webview_debug", true));
    }

    /** A finger dragged across the pager: direction -1 to the left (the next tab), 1 to the right. */
    private static void swipe(MainScreenHost host, int direction) {
        // The pager is the deepest node for which PointerSession.handler finds a handler.
        G_2 pager = MainScreenHost.find(host.root(), n -> s0.PointerSession.handler(n) != null);
        s0.PointerSession session = new s0.PointerSession(host.activity);
        // The drag length is 0.6 of the screen width, with the sign of direction: on a
        // 1000-pixel-wide display, direction -1 gives -600 pixels.
        session.swipe(s0.PointerSession.handler(pager),
                direction * 0.6f * host.activity.getResources().getDisplayMetrics().widthPixels);
        // The looper is drained both before and after close, so the work each step posts runs
        // before the route is read.
        MainScreenHost.idle();
        session.close();
        MainScreenHost.idle();
    }

    /** The floating AI button: it carries the assistant's StateResetAction. */
    private static G_2 assistantButton(MainScreenHost host) {
        // Returns null when no node carries a StateResetAction, which the "BAR" case relies on.
        return MainScreenHost.find(host.root(), n -> n.onClick instanceof StateResetAction);
    }
}
