/*
 * Stores string values in the private SharedPreferences file "shared_data" under keys checked
 * against keyPattern. Each logical key K maps to two entries, "v:K" holding the value and "w:K"
 * holding the writer, which put writes and remove deletes together; listKeys rebuilds logical keys
 * from the "v:" entries only.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PreferencesStore {
    /**
     * The first character must be a-z or 0-9, followed by at most 63 more from a-z, 0-9, dot,
     * underscore or hyphen, so keys run 1 to 64 characters: "a" passes, "Abc" and "" fail.
     */
    public static final Regex keyPattern = new Regex("^[a-z0-9][a-z0-9._-]{0,63}$");
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("shared_data", Context.MODE_PRIVATE);
    }

    public static void validateKey(String key) {
        try {
            Regex pattern = keyPattern;
            if (!pattern.matches(key)) {
                throw new PluginException(B1.d_2.l("Неверный ключ «", key, "»: a-z, 0-9 и . _ -, до 64 символов"));
            }
        } catch (Throwable thrown) {
            // PluginException is checked; rethrow it without declaring it
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps only keys starting with "v:", strips that prefix and sorts, so each logical key
     * appears once even though a "w:" entry also exists.
     */
    public final List listKeys() {
        Iterable<String> keys = (Iterable) prefs.getAll().keySet();
        ArrayList list = new ArrayList<>();
        for (String key : keys) {
            Intrinsics.checkNotNull(key);
            if (StringsKt.startsWith(key, "v:", false)) {
                list.add(key);
            }
        }
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String key : (ArrayList<String>) list) {
            Intrinsics.checkNotNull(key);
            names.add(StringsKt.removePrefix(key, "v:"));
        }
        return CollectionsKt.sorted(names);
    }

    public final void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        // Validation runs before any change is staged, so an invalid key throws and nothing is
        // removed.
        validateKey(key);
        editor.remove("v:" + key).remove("w:" + key).apply();
    }

    public final void put(String key, String value, String writer) throws PluginException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The limit counts UTF-16 chars from length(), 256 × 1024 = 262144; a value of exactly
        // 262144 chars is accepted.
        if (value.length() > 262144) {
            throw new PluginException("Значение больше 256 КБ", 0);
        }
        SharedPreferences.Editor editor = prefs.edit();
        validateKey(key);
        // Value and writer are staged on one editor and applied in a single apply() call.
        editor.putString("v:" + key, value).putString("w:" + key, writer).apply();
    }

    /**
     * Because T is erased, the cast does nothing at run time, so the original Throwable propagates
     * unchanged and callers need not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
