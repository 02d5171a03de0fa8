/*
 * Checks AppPreferences on Robolectric's application context: the program request's defaults and
 * its save/load round trip, which weight entries are read back, and the seven-day history list.
 * Each test writes straight into the store's prefs and reads back through the public getters.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;

/** The profile store's rules, run through the Kotlin collection, range and text stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void programRequestDefaultsThenRoundTrips() throws Exception {
        AppPreferences sport = new AppPreferences(context, 2);
        ProgramRequest unsaved = sport.getProgramRequest();
        assertEquals(Arrays.asList(1, 3, 5), unsaved.days);
        assertEquals(1, unsaved.minutes);

        ProgramRequest request = new ProgramRequest(1, 2, 0, Arrays.asList(2, 4), 45, "mat", "knee");
        sport.saveProgramRequest(request);
        // Equality of the whole request shows that every field, the days list included, survives a
        // save and a load.
        assertEquals(request, sport.getProgramRequest());

        // Saved without days or minutes: the days fall back to [1, 3, 5], the minutes to 1.
        sport.prefs.edit().putString("program_request", "{\"goal\":2}").apply();
        ProgramRequest partial = sport.getProgramRequest();
        assertEquals(Arrays.asList(1, 3, 5), partial.days);
        assertEquals(1, partial.minutes);
        // The goal that was present is still read, so a missing field does not discard the others.
        assertEquals(2, partial.goal);
    }

    @Test
    public void weightEntriesAreDatedFloatsInDateOrder() {
        AppPreferences body = new AppPreferences(context, 1);
        // Only float values under a w_ key count. The int entry is left out, and height has no w_
        // prefix, which is why exactly two entries remain.
        body.prefs.edit()
                .putFloat("w_2026-03-05", 80.5f)
                .putFloat("w_2026-03-01", 82f)
                .putInt("w_2026-03-02", 81)
                .putFloat("height", 180f)
                .apply();
        List entries = body.getWeightEntries();
        assertEquals(2, entries.size());
        // The earlier day comes first although it was written after the later one, so entries are
        // sorted by date, not by insertion.
        assertEquals(LocalDate.of(2026, 3, 1), ((Pair) entries.get(0)).getFirst());
        assertEquals(80.5f, ((Pair) entries.get(1)).getSecond());
    }

    @Test
    public void weightHistoryIsSevenDaysOldestFirst() {
        AppPreferences body = new AppPreferences(context, 1);
        // Only the last day has a t_ value. The other six days come back as 0.
        body.prefs.edit().putInt("t_2026-03-07", 1800).apply();
        List history = body.getWeightHistory(LocalDate.of(2026, 3, 7));
        assertEquals(7, history.size());
        // The seven days are the given day and the six before it, oldest at index 0 and the given
        // day at index 6.
        assertEquals(LocalDate.of(2026, 3, 1), ((Pair) history.get(0)).getFirst());
        assertEquals(1800, ((Pair) history.get(6)).getSecond());
        assertEquals(0, ((Pair) history.get(0)).getSecond());
    }
}
