/*
 * Checks the welcome pages shown over the main screen on first start: tapping through them,
 * skipping them and stepping back with system back. Finishing or skipping writes "welcome_shown"
 * in the "ui" preferences, so a later start shows none. Unlike MainScreenTest, nothing marks the
 * pages seen beforehand.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welcome pages over the main screen (OnboardingScreen, joined by DatePickerScreen). */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartWalksThePagesAndNotAgain() {
        MainScreenHost host = new MainScreenHost();
        assertTrue(host.shows("Привет"));
        host.tap("НАЧАТЬ");
        // The second page's text is read from OnboardingScreen.pages rather than written out here.
        assertTrue(host.shows(((WelcomePage) OnboardingScreen.pages.get(1)).text));
        host.tap("НАЗАД");
        assertTrue(host.shows("Привет"));
        // From page 0, "НАЧАТЬ" and then three taps on "ДАЛЕЕ" move through pages 1, 2 and 3 to
        // page 4, which shows "Виджеты" and "ГОТОВО".
        for (int page = 0; page < 4; page++) {
            host.tap(page == 0 ? "НАЧАТЬ" : "ДАЛЕЕ");
        }
        assertTrue(host.shows("Виджеты"));
        host.tap("ГОТОВО");
        assertFalse(host.shows("Виджеты"));
        assertTrue(context.getSharedPreferences("ui", 0).getBoolean("welcome_shown", false));

        // A new host in the same test reads the stored flag and opens without the welcome pages.
        assertFalse(new MainScreenHost().shows("Привет"));
    }

    @Test
    public void skipOrBackOnTheFirstPageEndsThem() {
        MainScreenHost host = new MainScreenHost();
        host.tap("ПРОПУСТИТЬ");
        assertFalse(host.shows("Привет"));
        assertTrue(context.getSharedPreferences("ui", 0).getBoolean("welcome_shown", false));

        // Clearing the preferences makes the next host a first start again.
        context.getSharedPreferences("ui", 0).edit().clear().apply();
        MainScreenHost again = new MainScreenHost();
        again.tap("НАЧАТЬ");
        // system back steps back first, and only ends the pages on the first one
        again.activity.onBackPressed();
        MainScreenHost.idle();
        assertTrue(again.shows("Привет"));
        again.activity.onBackPressed();
        MainScreenHost.idle();
        assertFalse(again.shows("Привет"));
    }
}
