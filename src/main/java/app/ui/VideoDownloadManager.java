/*
 * A process-wide helper for video downloads. One synchronized step prepares the runtime packages
 * and the YoutubeDL and FFmpeg libraries once. Static helpers keep a JSON history in shared
 * preferences and pull a URL out of free text.
 */
package app.ui;

import android.content.Context;

import app.plugin.PluginSupport;
import com.yausername.ffmpeg.FFmpeg;
import com.yausername.youtubedl_android.YoutubeDL;
import diary.FoodDiaryStore;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public final class VideoDownloadManager {
    /**
     * Set only after every init step succeeds, so a failed attempt is retried on the next call;
     * volatile makes the flag visible across threads.
     */
    public static volatile boolean initialized;
    public static volatile String lastStatus;
    public static final VideoDownloadManager instance = new VideoDownloadManager();

    /**
     * synchronized on the instance, so concurrent callers wait and only the first one does the
     * work.
     */
    public final synchronized void ensureInitialized(Context source) {
        try {
            if (initialized) {
                return;
            }

            Context context = source.getApplicationContext();
            Intrinsics.checkNotNull(context);
            // Packages are installed before the library inits run. Any failure leaves initialized
            // false and is rethrown unchecked.
            YoutubeDlPackageInstaller.instance.installPackages(context);

            YoutubeDL youtubeDl = YoutubeDL.getInstance();
            youtubeDl.init(context);

            FFmpeg ffmpeg = FFmpeg.getInstance();
            ffmpeg.init(context);

            initialized = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static JSONArray loadHistory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Load history
        Throwable e2 = null;
        Object attempt = null;

        try {
            // Reads the history key from the private video preferences; a missing key parses as an
            // empty array.
            attempt = new JSONArray(context.getSharedPreferences("video", Context.MODE_PRIVATE).getString("history", "[]"));
        } catch (Throwable th) {
            e2 = th;
            attempt = PluginSupport.failureOf(e2);
        }

        // An I1.i result from the failure path is swapped for a new empty JSONArray, so callers
        // get an array rather than that value.
        if (attempt instanceof I1.i) {
            attempt = new JSONArray();
        }

        return (JSONArray) attempt;
    }

    public static void removeFromHistory(Context context, String str) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");

        // Remove a URL from history
        JSONArray value = new JSONArray();
        JSONArray isAdmin = loadHistory(context);
        // Copies every entry whose uri differs from str, so all duplicates of a match are removed.
        // A non-object element throws JSONException.
        for (int i = 0; i < isAdmin.length(); i++) {
            if (Intrinsics.areEqual(isAdmin.getJSONObject(i).optString("uri"), str)) {
                continue;
            }
            value.put(isAdmin.getJSONObject(i));
        }

        // apply() writes the filtered array back asynchronously.
        context.getSharedPreferences("video", Context.MODE_PRIVATE).edit().putString("history", value.toString()).apply();
    }

    public static String extractUrl(String str) {
        Pattern pattern = Pattern.compile("https?://\\S+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(str);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

        FoodDiaryStore match;
        // Finds the first http or https run up to whitespace; if there is none, the trimmed input
        // is returned instead.
        if (matcher.find(0)) {
            match = new FoodDiaryStore(10, matcher, str);
        } else {
            match = null;
        }

        if (match == null) {
            String trimmed = StringsKt.trim(str).toString();
            return trimmed;
        }
        String url = ((Matcher) match.id).group();
        Intrinsics.checkNotNullExpressionValue(url, "group(...)");
        return url;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
