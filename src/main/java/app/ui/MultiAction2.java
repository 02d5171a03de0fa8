/*
 * Packs five unrelated zero-argument actions into one class: a picks a branch by mode and
 * reinterprets the four Object fields as that branch needs. Mode 0 resets three states to a new
 * chat thread id, an empty list and false; 1 prepares a cache file URI for a camera shot; 2
 * launches a ResultCheckJob; 3 writes fixed model and URL strings to preferences; any other mode
 * handles a key string. Each constructor must place its arguments where the matching branch casts
 * them, because a mismatch only fails with ClassCastException when a runs.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MultiAction2 implements V1.a_2 {
    public final int mode;
    public final Object action;
    public final Object context;
    public final Object flag;
    public final Object output;

    /**
     * Mode 1: launcher goes into flag and uriState into output, matching the casts in runCase1.
     */
    public MultiAction2(P.Y_2 visibleState, Context context, c.h_2 launcher, P.Y_2 uriState) {
        this.mode = 1;
        this.action = visibleState;
        this.context = context;
        this.flag = launcher;
        this.output = uriState;
    }

    /**
     * Mode 2: the scope is stored in context and the preferences in flag, as runCase2 expects.
     */
    public MultiAction2(CoroutineScope scope, P.Y_2 loadingState, AppPreferences config, P.Y_2 resultState) {
        this.mode = 2;
        this.context = scope;
        this.action = loadingState;
        this.flag = config;
        this.output = resultState;
    }

    /**
     * The argument order (context, action, output, flag) differs from the other constructors, so
     * callers must follow runCase0, runCase3 or runDefault for what each slot holds.
     */
    public MultiAction2(Object context, Object action, Object output, Object flag, int mode) {
        this.mode = mode;
        this.context = context;
        this.action = action;
        this.output = output;
        this.flag = flag;
    }

    @Override
    public Object a() {
        // Modes 0 to 3 each have their own branch; every other value, negatives included, reaches
        // runDefault.
        return mode != 0 ?
                mode != 1 ?
                        mode != 2 ?
                                mode != 3 ?
                                        runDefault() :
                                        runCase3() :
                                runCase2() :
                        runCase1() :
                runCase0();
    }

    private Object runDefault() {
        String key = (String) context;
        // Example: key "7" matches neither comparison, parses to 7 and is passed boxed to flag. A
        // key that is not "C", "<" or a decimal integer, or a null key, makes parseInt throw
        // NumberFormatException.
        if (Intrinsics.areEqual(key, "C")) {
            ((V1.a_2) action).a();
        } else if (Intrinsics.areEqual(key, "<")) {
            ((V1.a_2) output).a();
        } else {
            int intValue = Integer.parseInt(key);
            ((V1.c_2) flag).l(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }

    private Object runCase0() {
        ((ChatStore) context).getClass();
        // The getClass() call above only fails fast on a null or non-ChatStore context; the new id
        // comes from a static call.
        String newThreadId = ChatStore.newThreadId();
        ((P.Y_2) action).setValue(newThreadId);
        ((P.Y_2) output).setValue(CollectionsKt.emptyList());
        ((P.Y_2) flag).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private Object runCase1() {
        Context context = (Context) this.context;
        ((P.Y_2) action).setValue(Boolean.FALSE);
        Object result;
        try {
            String packageName = context.getPackageName();
            // The path is fixed, so every call targets the same cache file; the result of mkdirs
            // is not checked.
            File file = new File(context.getCacheDir(), "camera/shot.jpg");
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Any Throwable here, including one thrown by FileProvider for the authority
            // packageName + ".files", is caught and passed to a.a_2.t, whose return becomes
            // result.
            result = FileProvider.d(context, packageName + ".files", file);
        } catch (Throwable th) {
            result = a.a_2.t(th);
        }
        // A result that is not an I1.i is taken as the Uri: it is stored in output first and then
        // passed to the c.h_2 held in flag through N.
        if (!(result instanceof I1.i)) {
            Uri uri = (Uri) result;
            ((P.Y_2) output).setValue(uri);
            ((c.h_2) flag).N(uri);
        }
        // When I1.j_2.a yields a Throwable, the only reaction is a short toast on the given
        // context.
        Throwable error = I1.j_2.a(result);
        if (error != null) {
            Toast.makeText(context, "Камера недоступна", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    private Object runCase2() {
        // Reading the field makes sure SettingsScreen is initialised
        Object labels = SettingsScreen.settingsLabels;
        P.Y_2 loadingState = (P.Y_2) action;
        // Loading is set true before the job is launched, and the same state object is handed to
        // ResultCheckJob along with the preferences and the result state.
        loadingState.setValue(true);
        BuildersKt.launch((CoroutineScope) context, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultCheckJob((AppPreferences) flag, (P.Y_2) output, loadingState, null));
        return Unit.INSTANCE;
    }

    private Object runCase3() {
        Object labels = SettingsScreen.settingsLabels;
        ((P.Y_2) action).setValue("deepseek-flash");
        ((P.Y_2) output).setValue("https://api.deepseek.com");
        String modelValue = (String) ((P.Y_2) action).getValue();
        Intrinsics.checkNotNullParameter(modelValue, "value");
        SharedPreferences sharedPreferences = ((AppPreferences) context).prefs;
        // Two separate edit().apply() calls queue two asynchronous writes rather than one combined
        // edit.
        sharedPreferences.edit().putString("model", StringsKt.trim(modelValue).toString()).apply();
        String urlValue = (String) ((P.Y_2) output).getValue();
        Intrinsics.checkNotNullParameter(urlValue, "value");
        sharedPreferences.edit().putString("url", StringsKt.trim(urlValue).toString()).apply();
        ((P.Y_2) flag).setValue(null);
        return Unit.INSTANCE;
    }
}
