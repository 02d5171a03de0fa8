/*
 * Handles a submitted text for one of three string preferences, chosen by mode: 0 writes under
 * "key", 1 under "model", any other mode under "url". Each branch trims the input, stores it in
 * valueState, reads it back, writes it trimmed to the SharedPreferences held by AppPreferences,
 * and finally sets loadingState to null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class SettingsSaver implements V1.c_2 {
    public final int mode;
    public final P.Y_2 valueState;
    public final AppPreferences prefs;
    public final P.Y_2 loadingState;

    /**
     * mode is not range-checked: any value other than 0 or 1 selects the url branch.
     */
    public SettingsSaver(AppPreferences config, P.Y_2 valueState, P.Y_2 loadingState, int mode) {
        this.mode = mode;
        this.prefs = config;
        this.valueState = valueState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object l(Object input) {
        P.Y_2 loadingState = this.loadingState;
        AppPreferences config = this.prefs;
        P.Y_2 valueState = this.valueState;
        int i = this.mode;
        // A non-String input throws ClassCastException here; null passes the cast but is then
        // rejected by checkNotNullParameter.
        String text = (String) input;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "it");
                // Example: input "  abc " becomes "abc" in valueState and is stored as "abc".
                String keyText = StringsKt.trim(text).toString();
                // Reading the field makes sure SettingsScreen is initialised
                Object keyLabels = SettingsScreen.settingsLabels;
                valueState.setValue(keyText);
                String keyValue = (String) valueState.getValue();
                Intrinsics.checkNotNullParameter(keyValue, "value");
                // apply() queues the write without blocking. The value passes through StringsKt.trim
                // again before it is stored.
                config.prefs.edit().putString("key", StringsKt.trim(keyValue).toString()).apply();
                // loadingState is cleared only after the write is queued, so an exception earlier
                // leaves it unchanged.
                loadingState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(text, "it");
                // Same sequence as case 0, but the value goes under "model".
                String modelText = StringsKt.trim(text).toString();
                Object modelLabels = SettingsScreen.settingsLabels;
                valueState.setValue(modelText);
                String modelValue = (String) valueState.getValue();
                Intrinsics.checkNotNullParameter(modelValue, "value");
                config.prefs.edit().putString("model", StringsKt.trim(modelValue).toString()).apply();
                loadingState.setValue(null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                // Same sequence again, stored under "url"; every mode other than 0 and 1 ends
                // here.
                String urlText = StringsKt.trim(text).toString();
                Object urlLabels = SettingsScreen.settingsLabels;
                valueState.setValue(urlText);
                String urlValue = (String) valueState.getValue();
                Intrinsics.checkNotNullParameter(urlValue, "value");
                config.prefs.edit().putString("url", StringsKt.trim(urlValue).toString()).apply();
                loadingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
