/*
 * A Compose-callable function that replays the captured preferences, plugin store and three
 * callbacks into SettingsScreen.settingsScreen.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.plugins.PluginStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsAction implements Function2 {
    public final AppPreferences repository;
    public final PluginStore state;
    public final Function0 onChange;
    public final Function0 onReset;
    public final Function0 onSave;

    /**
     * n is accepted but not stored.
     */
    public SettingsAction(final AppPreferences repository, final PluginStore state, final Function0 onChange, final Function0 onReset, final Function0 onSave, final int n) {
        this.repository = repository;
        this.state = state;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onSave = onSave;
    }

    /**
     * The Integer argument is only unboxed as a type check; its value is ignored.
     */
    @Override
    public final Object invoke(final Object o, final Object obj2) {
        final Composer composer = (Composer) o;
        ((Integer) obj2).getClass();
        // 385 has its low force bit set.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        final AppPreferences settings = this.repository;
        final PluginStore state = this.state;
        // The callbacks pass by position: onChange third, onReset fourth and onSave fifth. The
        // local names here do not match the field names.
        final Function0 setEntryDate = this.onReset;
        final Function0 clearImagePreview = this.onSave;
        SettingsScreen.settingsScreen(settings, state, (V1.a_2) this.onChange, (V1.a_2) setEntryDate, (V1.a_2) clearImagePreview, (P.o_2) composer, changed);
        return Unit.INSTANCE;
    }
}
