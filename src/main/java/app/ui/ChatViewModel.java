/*
 * Connects JavaScript on a plugin page to the app's data and services. `call` and `callAsync` pass
 * a method name and JSON argument text to `handleCall`. `handleCall` parses the arguments, runs
 * `dispatch` and wraps the outcome in an envelope string with either "ok" and "result" or "ok" and
 * "error". `dispatch` switches on the method name and checks the manifest permission where a
 * method needs one. It then works with the food diary, body and sport stores, the plugin's own
 * preferences, shared storage, widgets, downloads or AI calls. Most food, weight, profile and
 * sport writes post a `DataChangedEvent` to the main looper, while voice and photo requests block
 * the calling thread on a latch until a main-thread callback fills in the answer.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.sollatra.nidots.PluginWidget;
import com.yausername.youtubedl_android.YoutubeDL;

import app.plugin.PluginSupport;
import app.plugins.PluginStore;
import diary.FoodDiaryStore;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Мост между WebView и приложением (API 2).
 * Каждый ответ оборачивается: {"ok":true,"result":...} или {"ok":false,"error":"..."}.
 */
public final class ChatViewModel {

    public final Context context;
    public final PluginInfo plugin;
    public final PluginColors theme;
    public final boolean overlay;
    public final int bottomInset;
    /**
     * Cross-plugin key/value store behind the "shared.*" methods; `shared.set` passes the calling
     * plugin's manifest id along with each write.
     */
    public final PreferencesStore sharedStore;

    public final FoodDiaryStore foodStore;
    /**
     * Private preferences file named "plugin_" plus the manifest id, so each plugin's "storage.*"
     * keys live in their own file and cannot collide with another plugin's.
     */
    public final SharedPreferences pluginPrefs;
    /**
     * The body store and sport store are both `AppPreferences`, told apart only by the int passed
     * to the constructor (1 for body, 2 for sport); weight and profile calls go to the body store,
     * workout calls to the sport store.
     */
    public final AppPreferences sportStore;
    public final AppPreferences bodyStore;

    @JavascriptInterface
    public final String call(String method, String json) {
        // Synchronous entry point: the page gets the envelope string back as the return value, so
        // any blocking in `dispatch` (voice, photo, AI) holds the JavaScript caller until it
        // finishes.
        return handleCall(method, json);
    }

    @JavascriptInterface
    public final void callAsync(String method, String json, String id) {
        // The id is quoted as a JSON string literal, with surrounding quotes and escapes, before
        // RecordingTask receives it. The task gets the ready-made literal, not the raw id.
        String quotedId = JSONObject.quote(id);
        RecordingTask task = new RecordingTask(this, method, json, quotedId);
        // Hands the whole call to the shared cached pool so `callAsync` returns to the page at
        // once; several async calls can therefore run `dispatch` at the same moment on different
        // threads.
        executor.execute(task);
    }

    /**
     * Shared, immutable formatter used by `food.add` to stamp entries that arrive without a
     * "time", e.g. "08:05" for five past eight.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    /**
     * Static, so every bridge instance shares one cached pool: idle threads are reused and new
     * ones are created when all are busy.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper; every UI action, intent launch and event post goes through it,
     * because views and activities must be touched on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ChatViewModel(
            Context context, PluginInfo plugin, PluginColors theme, String launchAction,
            WebViewBridge topInsetPx, int bottomInsetPx, boolean overlay, WebViewBridge sideInsetPx
    ) {
        super();
        this.context = context;
        this.plugin = plugin;
        this.theme = theme;
        this.topInset = topInsetPx;
        this.bottomInset = bottomInsetPx;
        this.overlay = overlay;
        this.sideInset = sideInsetPx;

        // `concat` on the manifest id means a plugin with id "notes" reads and writes the file
        // "plugin_notes", the same file `storage.keys` lists.
        this.pluginPrefs = context.getSharedPreferences("plugin_".concat(plugin.manifest.id), Context.MODE_PRIVATE);
        this.foodStore = new FoodDiaryStore(context);
        this.bodyStore = new AppPreferences(context, 1);
        this.sportStore = new AppPreferences(context, 2);
        this.sharedStore = new PreferencesStore(context);

        // Held in an `AtomicReference` because `app.info` reads it with `getAndSet("")`; even when
        // two calls race, only one of them receives the launch action and every later call sees an
        // empty string.
        this.pendingLaunchAction = new AtomicReference(launchAction);
    }

    /**
     * Выполняет suspend-вызов ИИ блокирующе; ошибку ИИ превращает в PluginException.
     */
    public static Object runSuspend(V1.c_2 action) throws PluginException {
        // `runBlocking` parks the current bridge or pool thread until the suspend work completes,
        // so this must never be called from the main thread that UI callbacks need.
        try {
            return BuildersKt.runBlocking(M1.i.e, new DelegatingSuspendCall(action, null));
        } catch (Exception e) {
            // Only `AppException` becomes a readable plugin error; its message is passed through,
            // or "Ошибка ИИ" is used when the message is null.
            if (e instanceof AppException) {
                String msg = e.getMessage();
                throw new PluginException(msg != null ? msg : "Ошибка ИИ", 0);
            }
            // Any other exception leaves unchanged through `sneakyThrow`, so `handleCall` reports
            // it with the method name prefixed to its message.
            throw sneakyThrow(e);
        }
    }

    public static LocalDate parseDate(ChatViewModel bridge, JSONObject args) {
        // A missing or blank "date" becomes null here and falls through to today; optString
        // returns an empty string for a missing key, which `isBlank` catches.
        String raw = args.optString("date");
        if (StringsKt.isBlank(raw)) raw = null;
        if (raw != null) {
            // `LocalDate.parse` expects ISO form such as "2024-03-07" and throws
            // `DateTimeParseException` on anything else, which `handleCall` turns into a "method:
            // message" error rather than falling back to today.
            LocalDate parsed = LocalDate.parse(raw);
            if (parsed != null) return parsed;
        }
        LocalDate now = LocalDate.now();
        return now;
    }

    /** Собирает значения всех нутриентов в JSON по их именам. */
    public static final JSONObject nutrientTotalsJson(V1.c_2 valueOf) throws JSONException {
        // Builds one JSON object keyed by nutrient: each entry of `Nutrient.entries` is passed to
        // the callback, and the number it returns becomes the value under that nutrient's key.
        JSONObject obj = new JSONObject();
        J1.c_2 iterator = new J1.c_2(Nutrient.entries, 0);
        while (iterator.hasNext()) {
            Nutrient nutrient = (Nutrient) iterator.next();
            Object lowerCase;
            // Keys are lowercase enum names, taken with `Locale.ROOT` so a device language with
            // unusual casing rules cannot change a key's spelling.
            if (nutrient == Nutrient.KCAL) {
                lowerCase = "kcal";
            } else {
                lowerCase = nutrient.name().toLowerCase(Locale.ROOT);
            }
            // `intValue` truncates toward zero, so a callback value of 12.9 is written as 12 and
            // -0.5 as 0.
            obj.put((String) lowerCase, ((Number) valueOf.l(nutrient)).intValue());
        }
        return obj;
    }

    /**
     * Разбирает группы упражнений из JSON; пустые названия отклоняются.
     */
    public static ArrayList parseGroups(JSONArray days) throws PluginException, JSONException {
        // Builds one `ExerciseGroup` per array element in order; a missing "name" makes
        // `getString` throw `JSONException`, and a name that is blank after cutting throws
        // `PluginException`, so one bad group rejects the whole list.
        IntProgression groupRange = RangesKt.until(0, days.length());
        ArrayList groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupRange, 10));
        IntIterator it = groupRange.iterator();
        while (it.hasNext()) {
            JSONObject g = days.getJSONObject(it.nextInt());
            JSONArray jsonArray = g.optJSONArray("exercises");
            if (jsonArray == null) jsonArray = new JSONArray();
            String id = g.optString("id");
            // Groups without an id get the first 8 characters of a random UUID, e.g. "3f9a1c2e",
            // the same short-id scheme used for exercises and food entries.
            if (StringsKt.isBlank(id)) id = StringsKt.take(UUID.randomUUID().toString(), 8);
            String string = g.getString("name");
            // The name is cut to 40 characters before the blank check, so a name of only spaces is
            // rejected while a long name is silently shortened.
            String cut = StringsKt.take(string, 40);
            if (StringsKt.isBlank(cut)) throw new PluginException("У группы нет названия", 0);
            IntProgression exerciseRange = RangesKt.until(0, jsonArray.length());
            ArrayList exercises = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseRange, 10));
            IntIterator it2 = exerciseRange.iterator();
            while (it2.hasNext()) {
                JSONObject ex = jsonArray.getJSONObject(it2.nextInt());
                String id2 = ex.optString("id");
                if (StringsKt.isBlank(id2))
                    id2 = StringsKt.take(UUID.randomUUID().toString(), 8);
                String string2 = ex.getString("name");
                String name = StringsKt.take(string2, 60);
                if (StringsKt.isBlank(name)) throw new PluginException("У упражнения нет названия", 0);
                // A missing "target" defaults to 4; values are clamped, so 0 becomes 1 and 150
                // becomes 99.
                int target = RangesKt.coerceIn(ex.optInt("target", 4), 1, 99);
                String string3 = ex.optString("reps");
                // Free-text fields are capped: reps at 20 characters and notes at 200; missing
                // keys yield empty strings.
                String reps = StringsKt.take(string3, 20);
                String string4 = ex.optString("note");
                String note = StringsKt.take(string4, 200);
                exercises.add(new Exercise(id2, name, target, reps, note));
            }
            JSONArray d = g.optJSONArray("days");
            List validDays = null;
            // Only weekday numbers 1 to 7 survive, in their original order and with duplicates
            // kept: [0, 1, 7, 8, 3, 3] becomes [1, 7, 3, 3]. A non-integer element makes `getInt`
            // throw.
            if (d != null) {
                IntProgression dayRange = RangesKt.until(0, d.length());
                ArrayList allDays = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
                IntIterator it3 = dayRange.iterator();
                while (it3.hasNext()) allDays.add(d.getInt(it3.nextInt()));
                ArrayList weekDays = new ArrayList();
                for (Object day : allDays) {
                    int dayNumber = ((Number) day).intValue();
                    if (1 <= dayNumber && dayNumber < 8)
                        weekDays.add(day);
                }
                validDays = weekDays;
            }
            // A group with no "days" array is stored with an empty list rather than null, so
            // `groupsToJson` can always build a `JSONArray` from it.
            if (validDays == null) validDays = CollectionsKt.emptyList();
            String raw = g.optString("note");
            groups.add(
                    new ExerciseGroup(id, cut, exercises, validDays, StringsKt.take(raw, 200))
            );
        }
        return groups;
    }

    public static JSONArray groupsToJson(ArrayList groups) throws JSONException {
        // Mirror of `parseGroups`: writes the same keys ("id", "name", "days", "note", "exercises"
        // with id, name, target, reps, note), so what `sport.groups` returns can be sent straight
        // back to `sport.saveGroups`.
        ArrayList groupsArr = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object item : groups) {
            ExerciseGroup it = (ExerciseGroup) item;
            JSONObject plus = new JSONObject()
                    .put("id", it.id)
                    .put("name", it.name)
                    .put("days", new JSONArray((Collection) it.days))
                    .put("note", it.note);
            ArrayList exercises = it.exercises;
            ArrayList exercisesArr = new ArrayList(CollectionsKt.collectionSizeOrDefault(exercises, 10));
            for (Object exerciseItem : exercises) {
                Exercise e = (Exercise) exerciseItem;
                exercisesArr.add(new JSONObject()
                        .put("id", e.id).put("name", e.name).put("target", e.target)
                        .put("reps", e.reps).put("note", e.note)
                );
            }
            groupsArr.add(plus.put("exercises", new JSONArray(exercisesArr)));
        }
        return new JSONArray(groupsArr);
    }

    /**
     * Ошибку загрузчика сводит к последней непустой строке сообщения.
     */
    public static Object runWithErrors(V1.a_2 block) throws PluginException {
        try {
            // Runs the download block on the current thread; its result is returned as is and only
            // its failures are reshaped.
            return block.a();
        } catch (Exception e0) {
            // Plugin errors already carry a user-facing message and are rethrown untouched.
            if (e0 instanceof PluginException) throw (PluginException) e0;
            String str;
            String msg = e0.getMessage();
            if (msg == null) msg = "";
            // The pieces yielded by this iterator over the message are gathered into a list, using
            // a single-element list when there is exactly one piece.
            e2.c_2 lines = new e2.c_2(msg);
            List lineList;
            if (!lines.hasNext()) {
                lineList = CollectionsKt.emptyList();
            } else {
                Object single = lines.next();
                if (!lines.hasNext()) {
                    lineList = CollectionsKt.listOf(single);
                } else {
                    ArrayList allLines = new ArrayList();
                    allLines.add(single);
                    while (lines.hasNext())
                        allLines.add(lines.next());
                    lineList = allLines;
                }
            }
            // Walks the pieces from the end and keeps the first non-blank one; for pieces
            // ["warning", "ERROR: Video unavailable", ""] it picks "ERROR: Video unavailable".
            ListIterator lastLines = lineList.listIterator(lineList.size());
            while (true) {
                if (!lastLines.hasPrevious()) {
                    str = null;
                    break;
                }
                Object previous = lastLines.previous();
                if (!StringsKt.isBlank((String) previous)) {
                    str = (String) previous;
                    break;
                }
            }
            String tail = str;
            if (tail == null) tail = "";
            // The "ERROR: " prefix is dropped and the text is cut to 180 characters, turning the
            // example into "Video unavailable"; if nothing non-blank remains, the fixed "Не
            // удалось скачать" is used.
            String text = StringsKt.take(StringsKt.removePrefix(tail, "ERROR: "), 180);
            if (StringsKt.isBlank(text)) text = "Не удалось скачать";
            throw new PluginException(text, 0);
        }
    }

    public static int readIntOpt(String key, JSONObject args) {
        // Missing or non-numeric keys give 0.0; numeric strings such as "12.5" are accepted by
        // `optDouble`.
        double optDouble = args.optDouble(key, 0.0);
        // The self-comparison is false only for NaN, which becomes 0; the cast truncates 12.9 to
        // 12 and saturates huge values at `Integer.MAX_VALUE`.
        int i = optDouble == optDouble ? (int) optDouble : 0;
        // Negative amounts are clamped, so -30 becomes 0; every nutrient and gram count read
        // through here is therefore zero or more.
        return i >= 0 ? i : 0;
    }

    public static TrainingProgram parseProgram(JSONObject args) throws JSONException {
        // Text fields default to empty strings when absent; "tips" defaults to an empty array.
        JSONArray jsonArray = args.optJSONArray("tips");
        if (jsonArray == null) jsonArray = new JSONArray();
        String optString = args.optString("title");
        String optString2 = args.optString("summary");
        String optString3 = args.optString("warmup");
        String optString4 = args.optString("cooldown");
        String optString5 = args.optString("progression");
        IntProgression tipRange = RangesKt.until(0, jsonArray.length());
        ArrayList tips = new ArrayList(CollectionsKt.collectionSizeOrDefault(tipRange, 10));
        IntIterator it = tipRange.iterator();
        while (it.hasNext()) tips.add(jsonArray.getString(it.nextInt()));
        String optString6 = args.optString("created");
        return new TrainingProgram(optString, optString2, optString3, optString4, optString5, tips, optString6);
    }

    public static JSONObject programToJson(TrainingProgram program) throws JSONException {
        // Writes back exactly the seven fields `parseProgram` reads, so a stored program
        // round-trips through `sport.program` and `sport.saveProgram`.
        return new JSONObject()
                .put("title", program.title)
                .put("summary", program.summary)
                .put("warmup", program.warmup)
                .put("cooldown", program.cooldown)
                .put("progression", program.progression)
                .put("tips", new JSONArray(program.tips))
                .put("created", program.created);
    }


    public static ProgramRequest parseRequest(JSONObject args) throws JSONException {
        List days;
        JSONArray d = args.optJSONArray("days");
        int goal = args.optInt("goal");
        int level = args.optInt("level");
        int place = args.optInt("place");
        // Without a "days" array the request defaults to days 1, 3 and 5; when the array is
        // present its integers are taken as given, with no 1 to 7 filter as in `parseGroups`.
        // Goal, level and place default to 0.
        if (d != null) {
            IntProgression dayRange = RangesKt.until(0, d.length());
            ArrayList dayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
            days = dayList;
            IntIterator it = dayRange.iterator();
            while (it.hasNext()) dayList.add(d.getInt(it.nextInt()));
        } else days = CollectionsKt.listOf(new Integer[]{1, 3, 5});
        // Minutes default to 1 when absent; equipment and limits default to empty strings.
        int minutes = args.optInt("minutes", 1);
        String optString = args.optString("equipment");
        String optString2 = args.optString("limits");
        return new ProgramRequest(goal, level, place, days, minutes, optString, optString2);
    }

    public static JSONObject requestToJson(ProgramRequest request) throws JSONException {
        // Produces the same keys `parseRequest` consumes, so `sport.request` output is a valid
        // argument for `sport.saveRequest`.
        return new JSONObject()
                .put("goal", request.goal)
                .put("level", request.level)
                .put("place", request.place)
                .put("days", new JSONArray(request.days))
                .put("minutes", request.minutes)
                .put("equipment", request.equipment)
                .put("limits", request.limits);
    }

    public static final String colorToHex(long color) {
        Object[] objArr = new Object[4];
        // Reorders the packed int so its top byte comes last: bits 16 to 23, 8 to 15 and 0 to 7
        // are written first.
        int argb = i0.D_2.u(color);
        objArr[0] = (argb >> 16) & 0xFF;
        objArr[1] = (argb >> 8) & 0xFF;
        objArr[2] = argb & 0xFF;
        objArr[3] = argb >>> 24;
        // Each byte is printed as two uppercase hex digits; an int of 0xFF336699 yields
        // "#336699FF". The `>>>` keeps the top byte positive.
        return String.format("#%02X%02X%02X%02X", Arrays.copyOf(objArr, 4));
    }

    public final Object dispatch(String method, JSONObject args) throws PluginException, IOException, InterruptedException, JSONException {
        // Each case either returns a JSON-compatible value (object, array, string, number) or
        // null; `handleCall` maps null to JSON null. Any exception thrown here becomes the error
        // half of the envelope.
        switch (method) {
            case "app.info":
                // Needs no permission. It reports the bridge API level, this plugin's id, version,
                // official flag and permissions, and the theme colours. It also reports the bottom
                // inset and whether the host shows a header, which is the opposite of `overlay`.
                // The launch action is handed out once and then cleared.
                return new JSONObject()
                        .put("version", "3.0")
                        .put("api", 2).put("plugin", new JSONObject()
                                .put("id", plugin.manifest.id)
                                .put("version", plugin.manifest.version)
                                .put("official", plugin.official)
                        ).put("permissions", new JSONArray(plugin.manifest.permissions))
                        .put("theme", themeJson())
                        .put("launch", new JSONObject().put("action",
                                pendingLaunchAction.getAndSet("")
                        ))
                        .put("insets", new JSONObject().put("bottom",
                                bottomInset
                        )).put("host", new JSONObject()
                                .put("header", !overlay)
                                .put("overlay", overlay)
                        );

            case "profile.get": {
                // Enum fields are sent as lowercase names, the same form `profile.set` accepts
                // back since it matches names ignoring case.
                requirePermission("profile.read");
                UserProfile userProfile = bodyStore.getUserProfile(
                        foodStore.isFullMode()
                );
                return new JSONObject()
                        .put("sex", userProfile.sex.name().toLowerCase(Locale.ROOT))
                        .put("age", userProfile.age).put("heightCm", userProfile.heightCm)
                        .put("weightKg", userProfile.weightKg)
                        .put("activity", userProfile.activity.name().toLowerCase(Locale.ROOT))
                        .put("goal", userProfile.goal.name().toLowerCase(Locale.ROOT))
                        .put("fullMode", userProfile.fullMode)
                        .put("onboarded", bodyStore.prefs.getBoolean("onboarded", false));
            }

            case "profile.set": {
                requirePermission("profile.write");
                UserProfile userProfile = bodyStore.getUserProfile(
                        this.foodStore.isFullMode()
                );
                // A "weightKg" key updates both the profile and, possibly, the weight history;
                // without the key the stored profile weight is kept.
                float weightKg = args.has("weightKg")
                        ? (float) args.getDouble("weightKg") : userProfile.weightKg;
                if (args.has("weightKg")) {
                    // A new history entry dated today is written only when the value differs from
                    // the newest entry. If the newest entry is 80.0 and 80.0 is sent, nothing is
                    // added; with no entries at all, the null comparison differs and the weight is
                    // saved.
                    Pair lastWeight = (Pair) CollectionsKt.lastOrNull(bodyStore.getWeightEntries());
                    if (!Intrinsics.areEqual(lastWeight != null ? (Float) lastWeight.getSecond() : null, weightKg)) {
                        AppPreferences bodyStore = this.bodyStore;
                        LocalDate now = LocalDate.now();
                        bodyStore.saveWeight(now, weightKg);
                    }
                }
                AppPreferences bodyStore2 = this.bodyStore;
                String optString = args.optString("sex");
                if (StringsKt.isBlank(optString)) optString = null;
                Gender gender;
                // "sex", "activity" and "goal" are matched against enum names with StringsKt.equals,
                // ignoring case. An unmatched value throws with the offending value in the message.
                if (optString != null) {
                    Gender[] values = Gender.values();
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            gender = null;
                            break;
                        }
                        gender = values[i];
                        if (StringsKt.equals(gender.name(), optString, true)) {
                            break;
                        }
                        i++;
                    }
                    if (gender == null)
                        throw new PluginException(
                                "Неизвестное значение «" + optString + "»");
                } else {
                    gender = userProfile.sex;
                }
                // Missing numeric fields keep the stored values; `getInt` throws if a present
                // value cannot be read as a number.
                int age = args.has("age")
                        ? args.getInt("age") : userProfile.age;
                int heightCm = args.has("heightCm")
                        ? args.getInt("heightCm") : userProfile.heightCm;
                String optString2 = args.optString("activity");
                if (StringsKt.isBlank(optString2)) optString2 = null;
                ActivityLevel activityLevel;
                if (optString2 != null) {
                    ActivityLevel[] values2 = ActivityLevel.values();
                    int length2 = values2.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            activityLevel = null;
                            break;
                        }
                        activityLevel = values2[i2];
                        if (StringsKt.equals(activityLevel.name(), optString2, true)) {
                            break;
                        }
                        i2++;
                    }
                    if (activityLevel == null)
                        throw new PluginException(
                                "Неизвестное значение «" + optString2 + "»");
                } else {
                    activityLevel = userProfile.activity;
                }
                String optString3 = args.optString("goal");
                if (StringsKt.isBlank(optString3)) optString3 = null;
                WeightGoal weightGoal;
                if (optString3 != null) {
                    WeightGoal[] values3 = WeightGoal.values();
                    int length3 = values3.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length3) {
                            weightGoal = null;
                            break;
                        }
                        weightGoal = values3[i3];
                        if (StringsKt.equals(weightGoal.name(), optString3, true)) {
                            break;
                        }
                        i3++;
                    }
                    if (weightGoal == null)
                        throw new PluginException(
                                "Неизвестное значение «" + optString3 + "»");
                } else {
                    weightGoal = userProfile.goal;
                }
                // `fullMode` is always copied from the stored profile; it changes only through
                // `food.setFullMode`.
                bodyStore2.saveUserProfile(UserProfile.create(
                        gender, age, heightCm, weightKg,
                        activityLevel, weightGoal, userProfile.fullMode
                ));
                // Tells the host UI on the main thread that data changed; the same event follows
                // every food, weight, profile and group write below.
                postUi(DataChangedEvent.INSTANCE);
                return null;

            }

            case "weight.list": {
                // Returns the body store's entries in the order it yields them, each as an ISO
                // date string and a float kilogram value.
                requirePermission("weight.read");
                Iterable weightEntries = bodyStore.getWeightEntries();
                ArrayList weightArr = new ArrayList(CollectionsKt.collectionSizeOrDefault(weightEntries, 10));
                for (Pair it : (Iterable<Pair>) weightEntries) {
                    LocalDate date = (LocalDate) it.getFirst();
                    float kg = ((Number) it.getSecond()).floatValue();
                    weightArr.add(new JSONObject().put("date", date.toString()).put("kg", kg));
                }
                return new JSONArray(weightArr);
            }

            case "weight.set":
                requirePermission("weight.write");
                // "kg" is required (`getDouble` throws when absent); the date defaults to today,
                // and saving to an existing date is left to `saveWeight`.
                bodyStore.saveWeight(parseDate(this, args), (float) args.getDouble("kg"));
                postUi(DataChangedEvent.INSTANCE);
                return null;

            case "weight.remove":
                requirePermission("weight.write");
                // Removes the entry for the given or current date.
                bodyStore.removeWeight(parseDate(this, args));
                postUi(DataChangedEvent.INSTANCE);
                return null;

            case "tool.reply": {
                ConcurrentHashMap pending = PendingCallbacks.pending;
                // No permission is needed; the reply id and the full argument object are passed to
                // `PendingCallbacks.deliver`, so the page must echo the "id" it was given.
                String replyId = args.getString("id");
                PendingCallbacks.deliver(replyId, args);
                return null;
            }

            case "voice.listen": {
                requirePermission("voice");
                // One-shot latch plus two holders: the callback fills either result or error and
                // then counts down, waking this thread.
                CountDownLatch latch = new CountDownLatch(1);
                Ref.ObjectRef result = new Ref.ObjectRef();
                Ref.ObjectRef error = new Ref.ObjectRef();
                ForwardingLambda forwarder = new ForwardingLambda(this, 5);
                String optString4 = args.optString("prompt");
                String string = StringsKt.take(optString4, 80);
                String lang = args.optString("lang");
                // The prompt shown to the user is capped at 80 characters; recognition language
                // defaults to "ru-RU" when none is given.
                if (StringsKt.isBlank(lang)) lang = "ru-RU";

                ListenRequest listenRequest = new ListenRequest(
                        string, lang, args.optBoolean("system"),
                        forwarder,
                        new ResultCallback(result, error, latch, 0)
                );
                postUi(listenRequest);
                // The bridge thread waits up to three minutes while the request runs on the main
                // looper; a timeout becomes an error for the page.
                if (!latch.await(3L, TimeUnit.MINUTES))
                    throw new PluginException("Распознавание не ответило");
                // An error reported by the callback wins over any result.
                String errorText = (String) error.element;
                if (errorText != null) throw new PluginException(errorText);
                String resultText = (String) result.element;
                // A finished listen with no text yields an empty string instead of null.
                if (resultText == null) return "";
                return resultText;
            }

            case "voice.stop":
                requirePermission("voice");
                postUi(new VoiceStop(false));
                return null;

            case "voice.cancel":
                requirePermission("voice");
                postUi(new VoiceStop(true));
                return null;

            case "food.today": {
                requirePermission("food.read");
                // Same shape as `food.day`, always for the device's current date.
                return foodDayJson(LocalDate.now());
            }

            case "food.day":
                requirePermission("food.read");
                return foodDayJson(parseDate(this, args));

            case "food.days": {
                requirePermission("food.read");
                // A missing count defaults to 7; values are clamped, so 0 becomes 1 and 365
                // becomes 90.
                int days = RangesKt.coerceIn(args.optInt("days", 7), 1, 90);
                LocalDate today = LocalDate.now();
                // Counts down so the list runs oldest first: with days 3 and today the 10th, the
                // dates are the 8th, 9th and 10th.
                IntProgression range = RangesKt.downTo(days - 1, 0);
                ArrayList dates = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator it = range.iterator();
                while (it.hasNext()) {
                    int daysBack = it.nextInt();
                    dates.add(today.minusDays(daysBack));
                }
                ArrayList daysArr = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(dates, 10)
                );
                for (Object item : dates) {
                    LocalDate date = (LocalDate) item;
                    JSONObject dayJson = new JSONObject()
                            .put("date", date.toString());
                    JSONObject totals = new JSONObject();
                    Iterator nutrients = Nutrient.entries.iterator();
                    while (nutrients.hasNext()) {
                        Nutrient nutrient = (Nutrient) nutrients.next();
                        Object lowerCase;
                        if (nutrient == Nutrient.KCAL) {
                            lowerCase = "kcal";
                        } else {
                            lowerCase = nutrient.name().toLowerCase(Locale.ROOT);
                        }
                        // Unlike `foodDayJson`, which truncates through `nutrientTotalsJson`,
                        // these totals are put as the store returns them.
                        totals.put((String) lowerCase, foodStore.getNutrientAmount(date, nutrient));
                    }
                    daysArr.add(dayJson.put("totals", totals));
                }
                return new JSONArray(daysArr);
            }

            case "food.photo": {
                requirePermission("food.read");
                LocalDate date = parseDate(this, args);
                String id = args.getString("id");
                // The entry must exist on that date or `findFoodEntry` throws; the stored photo
                // path is relative to the app files directory.
                FoodEntry entry = findFoodEntry(date, id);
                String str = entry.photo;
                String str2 = null;
                if (str != null) {
                    File photoFile = new File(
                            this.context.getFilesDir(),
                            str
                    );
                    // A path that no longer points to a regular file is treated like having no
                    // photo and yields an empty string.
                    if (!photoFile.isFile()) photoFile = null;
                    File file = photoFile;
                    if (file != null) {
                        // Flag 2 is `Base64.NO_WRAP`, so the whole image comes back as one line
                        // without line breaks.
                        str2 = Base64.encodeToString(FilesKt.readBytes(file), 2);
                    }
                }
                String photo = str2;
                if (photo == null) return "";
                return photo;
            }

            case "food.add": {
                requirePermission("food.write");
                LocalDate date2 = parseDate(this, args);
                // The 8-character short id is used both as the entry id returned to the page and
                // as the photo file name.
                String id2 = UUID.randomUUID().toString();
                String shortId = StringsKt.take(id2, 8);
                String photo2 = args.optString("photo");
                if (StringsKt.isBlank(photo2)) photo2 = null;
                // The photo is written to disk before the entry is added, so a photo over the size
                // limit rejects the whole call and no entry is stored.
                String photoRecord = photo2 != null
                        ? savePhoto(shortId, photo2) : null;
                FoodDiaryStore foodStore2 = foodStore;
                String optString7 = args.optString("time");
                // Blank times default to the current local time as "HH:mm".
                if (StringsKt.isBlank(optString7))
                    optString7 = LocalTime.now().format(timeFormatter);
                String string6 = args.getString("name");
                String name3 = StringsKt.take(string6, 40);
                // Names are cut to 40 characters, and a blank name becomes "Блюдо".
                if (StringsKt.isBlank(name3)) name3 = "Блюдо";
                // Absent nutrient or gram keys become 0 through `readIntOpt`.
                foodStore2.addEntry(date2, new FoodEntry(
                        shortId, optString7, name3, readIntOpt("kcal", args),
                        readIntOpt("protein", args), readIntOpt("fat", args),
                        readIntOpt("carbs", args), photoRecord, readIntOpt("grams", args)
                ));
                postUi(DataChangedEvent.INSTANCE);
                // The page needs this id for later `food.update`, `food.remove` and `food.photo`
                // calls.
                return shortId;

            }

            case "food.update": {
                requirePermission("food.write");
                LocalDate date = parseDate(this, args);
                String id = args.getString("id");
                FoodEntry entry = findFoodEntry(date, id);
                // Every patch key is optional; an absent "patch" leaves all fields as they were,
                // and the entry is still replaced with an identical copy.
                JSONObject optJSONObject = args.optJSONObject("patch");
                if (optJSONObject == null) optJSONObject = new JSONObject();
                JSONObject patch = optJSONObject;
                String string = patch.optString("name", entry.name);
                String cutName = StringsKt.take(string, 40);
                // A patched name is cut to 40 characters, and a name that ends up blank keeps the
                // old one; time follows the same blank rule.
                String name = StringsKt.isBlank(cutName) ? entry.name : cutName;
                String rawTime = patch.optString("time", entry.time);
                String time = StringsKt.isBlank(rawTime)
                        ? entry.time : rawTime;
                int oldGrams = entry.grams;
                // Numbers are replaced only when their key is present, so {"kcal": 250} changes
                // calories alone; present values pass through `readIntOpt` and cannot go below 0.
                int grams = patch.has("grams")
                        ? readIntOpt("grams", patch) : oldGrams;
                int kcal2 = entry.kcal;
                int kcal = patch.has("kcal")
                        ? readIntOpt("kcal", patch) : kcal2;
                int oldProtein = entry.protein;
                int protein = patch.has("protein")
                        ? readIntOpt("protein", patch) : oldProtein;
                int oldFat = entry.fat;
                int fat = patch.has("fat")
                        ? readIntOpt("fat", patch) : oldFat;
                int oldCarbs = entry.carbs;
                int carbs = patch.has("carbs")
                        ? readIntOpt("carbs", patch) : oldCarbs;
                String entryId = entry.id;
                String entryPhoto = entry.photo;

                // Id and photo path are carried over unchanged, so the photo stays linked to the
                // updated entry.
                FoodEntry updated = new FoodEntry(
                        entryId, time, name, kcal, protein, fat,
                        carbs, entryPhoto, grams
                );
                // The store gets both the found entry and its replacement for that date.
                foodStore.replaceEntry(date, entry, updated);
                postUi(DataChangedEvent.INSTANCE);
                return null;
            }

            case "food.remove": {
                requirePermission("food.write");
                LocalDate date2 = parseDate(this, args);
                FoodDiaryStore foodStore3 = foodStore;
                String id2 = args.getString("id");
                // The entry is looked up first, so an unknown id throws "Запись не найдена"
                // instead of silently doing nothing.
                foodStore3.removeEntry(date2, findFoodEntry(date2, id2));
                postUi(DataChangedEvent.INSTANCE);
                return null;
            }

            case "food.setTargets": {
                requirePermission("food.write");
                FoodDiaryStore foodStore4 = foodStore;
                // These four keys are the ones `foodDayJson` reads back; calories are raised to at
                // least 1, while the macro targets may be 0.
                int readIntOpt = readIntOpt("kcal", args);
                if (readIntOpt < 1) readIntOpt = 1;
                int kcal3 = readIntOpt;
                int protein2 = readIntOpt("protein", args);
                int fat2 = readIntOpt("fat", args);
                int carbs2 = readIntOpt("carbs", args);
                ((SharedPreferences) foodStore4.holder).edit()
                        .putInt("goal", kcal3).putInt("goal_p", protein2)
                        .putInt("goal_f", fat2).putInt("goal_c", carbs2).apply();
                postUi(DataChangedEvent.INSTANCE);
                return null;
            }

            case "food.setFullMode": {
                requirePermission("food.write");
                FoodDiaryStore foodStore6 = foodStore;
                // A missing "value" reads as false.
                boolean fullMode = args.optBoolean("value");
                ((SharedPreferences) foodStore6.holder).edit().putBoolean("full_mode", fullMode).apply();
                postUi(DataChangedEvent.INSTANCE);
                return null;
            }

            case "sport.week": {
                requirePermission("sport.read");
                AppPreferences sportStore3 = sportStore;
                LocalDate today3 = LocalDate.now();
                // The sport store returns pairs of date and int total for the week around today;
                // each becomes an object with an ISO date and a total.
                ArrayList week = sportStore3.getWeightHistory(today3);
                ArrayList weekArr = new ArrayList(CollectionsKt.collectionSizeOrDefault(week, 10));
                for (Pair it2 : (ArrayList<Pair>) week) {
                    LocalDate date2 = (LocalDate) it2.getFirst();
                    int total = ((Number) it2.getSecond()).intValue();
                    weekArr.add(new JSONObject().put("date", date2.toString()).put("total", total));
                }
                return new JSONArray(weekArr);
            }

            case "sport.today": {
                requirePermission("sport.read");
                LocalDate today2 = LocalDate.now();
                // Builds today's view: the day total, then each group with its days and exercises,
                // each exercise carrying today's set count.
                JSONObject ok = new JSONObject()
                        .put("total", sportStore.getDayTotal(today2));
                ArrayList exerciseGroups = sportStore.getExerciseGroups();

                ArrayList groupsArr = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseGroups, 10));
                for (Object item : exerciseGroups) {
                    ExerciseGroup group = (ExerciseGroup) item;
                    JSONObject jSONObject = new JSONObject()
                            .put("name", group.name);
                    List days = group.getDays();
                    jSONObject = jSONObject.put("days", new JSONArray(days));
                    ArrayList exercises = group.exercises;

                    ArrayList exercisesArr = new ArrayList(CollectionsKt.collectionSizeOrDefault(exercises, 10));
                    for (Object exerciseItem : exercises) {
                        Exercise ex = (Exercise) exerciseItem;
                        JSONObject jsonItem = new JSONObject()
                                .put("id", ex.id)
                                .put("name", ex.name)
                                .put("target", ex.getTarget())
                                .put("reps", ex.getReps())
                                .put("sets", sportStore.getSetCount(today2, ex.id));
                        exercisesArr.add(jsonItem);
                    }
                    jSONObject = jSONObject.put("exercises", new JSONArray(exercisesArr));
                    groupsArr.add(jSONObject);
                }

                return ok.put("groups", new JSONArray(groupsArr));
            }

            case "sport.groups":
                requirePermission("sport.read");
                // Full group definitions in the shape `sport.saveGroups` accepts.
                return groupsToJson(sportStore.getExerciseGroups());

            case "sport.saveGroups":
                requirePermission("sport.write");
                // The whole group list is replaced; parsing finishes before saving, so a rejected
                // group leaves the stored list unchanged.
                sportStore.saveExerciseGroups(
                        parseGroups(args.getJSONArray("groups"))
                );
                postUi(DataChangedEvent.INSTANCE);
                return null;

            case "sport.sets": {
                requirePermission("sport.read");
                LocalDate date5 = parseDate(this, args);
                // Flat map from exercise id to set count for the date, across all groups; a
                // repeated exercise id keeps the last value written.
                JSONObject sets = new JSONObject();
                Iterator groupIterator = sportStore.getExerciseGroups().iterator();
                while (groupIterator.hasNext()) {
                    ExerciseGroup group = (ExerciseGroup) groupIterator.next();
                    for (Exercise ex2 : (ArrayList<Exercise>) group.exercises) {
                        String exerciseId = ex2.id;
                        sets.put(exerciseId, sportStore.getSetCount(date5, exerciseId));
                    }
                }
                return sets;
            }

            case "sport.addSets": {
                requirePermission("sport.write");
                LocalDate date6 = parseDate(this, args);
                String id = args.getString("exerciseId");
                AppPreferences sportStore = this.sportStore;
                // A missing delta adds one set; negative deltas remove sets.
                int delta = args.optInt("delta", 1);
                // Bridge calls run on pool threads side by side; the shared preferences object is the
                // lock that makes the read and the write one step for every page.
                synchronized (sportStore.prefs) {
                    // Example: current 2, delta -5 gives -3, raised to 0, so the applied change is
                    // -2 and the day total drops by 2 but never below 0.
                    int current = sportStore.getSetCount(date6, id);
                    int sets2 = current + delta;
                    if (sets2 < 0) sets2 = 0;
                    int updated2 = sets2 - current;
                    // Счётчик подходов и итог дня правим одной записью.
                    sportStore.prefs.edit()
                            .putInt("s_" + date6 + "_" + id, sets2)
                            .putInt("t_" + date6, Math.max(
                                    0,
                                    sportStore.getDayTotal(date6) + updated2
                            )).apply();
                }
                postUi(DataChangedEvent.INSTANCE);
                // Read after the lock is released; `apply` updates the in-memory values at once,
                // so the new count is visible even before it reaches disk.
                return sportStore.getSetCount(date6, id);
            }

            case "sport.program": {
                requirePermission("sport.read");
                TrainingProgram program = sportStore.getProgram();
                // With no saved program the page receives JSON null.
                if (program != null) return programToJson(program);
                return null;
            }

            case "sport.saveProgram": {
                requirePermission("sport.write");
                AppPreferences sportStore2 = sportStore;
                JSONObject programObject = args.optJSONObject("program");
                // A missing "program" object passes null to the store.
                sportStore2.saveProgram(programObject != null
                        ? parseProgram(programObject) : null);
                return null;
            }

            case "sport.request":
                requirePermission("sport.read");
                // Returns the stored program request in the shape `sport.saveRequest` expects
                // under "request".
                return requestToJson(sportStore.getProgramRequest());

            case "sport.saveRequest":
                requirePermission("sport.write");
                // "request" must be an object, otherwise `getJSONObject` throws.
                sportStore.saveProgramRequest(
                        parseRequest(args.getJSONObject("request"))
                );
                return null;

            case "ai.search": {
                requirePermission("ai");
                // Runs the AI search blocking; each hit becomes an object with site, url, title
                // and text.
                Iterable<SearchHit> list = (List) runSuspend(new AiCall(this, args, null, 0));
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (SearchHit search : list) {
                    results.add(new JSONObject().put("site", search.site).put("url", search.url).put("title", search.title).put("text", search.text));
                }
                return new JSONArray(results);
            }

            case "shared.set":
                requirePermission("shared");
                // Both "key" and "value" are required strings; the third argument is the writing
                // plugin's manifest id.
                sharedStore.put(
                        args.getString("key"),
                        args.getString("value"),
                        plugin.manifest.id
                );
                return null;
            case "shared.get": {
                requirePermission("shared");
                PreferencesStore shared = this.sharedStore;
                String sharedKey = args.getString("key");
                // The key is checked first, then read straight from the store's preferences under
                // the "v:" prefix; a missing key gives JSON null.
                PreferencesStore.validateKey(sharedKey);
                return shared.prefs.getString("v:".concat(sharedKey), null);
            }

            case "shared.remove":
                requirePermission("shared");
                // Removal and listing go through the store's own methods.
                sharedStore.remove(args.getString("key"));
                return null;

            case "shared.keys": {
                requirePermission("shared");
                // The store's key list is returned as a JSON array.
                List sharedKeys = sharedStore.listKeys();
                return new JSONArray(sharedKeys);
            }
            case "ui.openPlugin": {
                // The target plugin must be installed, checked through a fresh `PluginStore`; the
                // optional action is cut to 80 characters and sent with the open request on the
                // main thread.
                String pluginId = args.getString("id");
                PluginStore pluginStore = new PluginStore(context);
                if (pluginStore.findById(pluginId) == null)
                    throw new PluginException("Плагин «" + pluginId + "» не установлен");
                String string7 = args.optString("action");
                postUi(new OpenPluginRequest(pluginId, StringsKt.take(string7, 80)));
                return null;
            }

            case "widget.update": {
                // Only plugins whose manifest declares a widget may store widget state.
                if (plugin.manifest.widget == null)
                    throw new PluginException("В manifest.json нет блока «widget»");
                PluginSupport.saveWidgetState(context, plugin.manifest.id, args);
                return null;
            }

            case "widget.clear": {
                Context context = this.context;
                String pluginId = plugin.manifest.id;
                // Deletes this plugin's "state_" entry from the shared "plugin_widgets" file, then
                // asks all widgets to redraw so the cleared state shows.
                context.getSharedPreferences("plugin_widgets", Context.MODE_PRIVATE).edit().remove("state_".concat(pluginId)).apply();
                int stable = PluginWidget.NONE;
                PluginWidget.updateAll(context);
                return null;
            }

            case "widget.pending":
                // Returns whatever actions were queued for this plugin's widget.
                return PluginSupport.takePendingActions(context, plugin.manifest.id);

            case "media.download":
                requirePermission("video");
                // The `DownloadTask` modes differ: 1 for a download, 0 for info. Both run on this
                // thread with errors reduced to a short message.
                return runWithErrors(new DownloadTask(this, args, 1));

            case "media.info":
                requirePermission("video");
                return (JSONObject) runWithErrors(new DownloadTask(this, args, 0));

            case "media.update":
                requirePermission("video");
                // The update action runs through the same error reduction and returns a string.
                return (String) runWithErrors(new DeferredAction(this, 4));

            case "media.list": {
                requirePermission("video");
                Object history;
                try {
                    // History is stored as JSON text under "history" in the "video" preferences
                    // and defaults to "[]".
                    String raw = context.getSharedPreferences("video", Context.MODE_PRIVATE).getString("history", "[]");
                    history = new JSONArray(raw);
                } catch (Throwable e) {
                    history = PluginSupport.failureOf(e);
                }
                JSONArray empty = new JSONArray();
                // A parse failure is caught and routed through `PluginSupport.failureOf`; a value
                // of type `I1.i` is replaced by an empty array.
                return (JSONArray) (history instanceof I1.i ? empty : history);
            }

            case "media.open":
                requirePermission("video");
                // Opening and sharing build and start intents, so they are posted to the main
                // thread and return at once.
                mainHandler.post(new MediaLauncher(this, args, 1));
                return null;

            case "media.share":
                requirePermission("video");
                // Интент запускаем на главном потоке.
                mainHandler.post(new MediaLauncher(this, args, 2));
                return null;

            case "media.forget":
                requirePermission("video");
                // Drops the entry with the given "uri" from the download history.
                VideoDownloadManager.removeFromHistory(context, args.getString("uri"));
                return null;

            case "media.cancel": {
                requirePermission("video");
                // `VideoDownloadManager.lastStatus` is used as the process id to stop; when it is
                // null there is nothing to cancel.
                String progressKey = VideoDownloadManager.lastStatus;
                if (progressKey != null)
                    YoutubeDL.getInstance().destroyProcessById(progressKey);
                return null;
            }

            case "storage.set": {
                String value = args.getString("value");
                // 262144 is 256 × 1024; the check counts UTF-16 characters of the string.
                if (value.length() > 262144)
                    throw new PluginException("Значение больше 256 КБ");
                pluginPrefs.edit().putString(args.getString("key"), value).apply();
                return null;
            }

            case "storage.get":
                // Missing keys give JSON null.
                return pluginPrefs.getString(args.getString("key"), null);
            case "storage.remove":
                pluginPrefs.edit().remove(args.getString("key")).apply();
                return null;

            case "storage.keys": {
                // Keys come back sorted alphabetically, independent of the preference file's
                // internal order.
                List storageKeys = CollectionsKt.sorted((Iterable) pluginPrefs.getAll().keySet());
                return new JSONArray(storageKeys);
            }

            case "ui.toast": {
                String string8 = args.getString("text");
                // Toast text is capped at 200 characters.
                String text3 = StringsKt.take(string8, 200);
                postUi(new ToastEvent(text3));
                return null;
            }
            case "ui.copy": {
                String string9 = args.getString("text");
                // Copied text is capped at 262144 characters; the copy itself runs on the main
                // thread.
                String text4 = StringsKt.take(string9, 262144);
                mainHandler.post(new UiTask(0, this, text4));
                return null;
            }
            case "ui.share": {
                // A plain-text send intent is built here and started later on the main thread
                // together with the arguments.
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
                String string10 = args.getString("text");
                Intent putExtra = intent.putExtra(Intent.EXTRA_TEXT,
                                StringsKt.take(string10, 262144)
                        );
                mainHandler.post(new ActionRunnable(this, putExtra, args, 0));
                return null;
            }

            case "ui.pickPhoto": {
                requirePermission("photo");
                // Same latch pattern as `voice.listen`, with a longer five-minute wait because the
                // user picks from a camera or gallery screen.
                CountDownLatch latch2 = new CountDownLatch(1);
                Ref.ObjectRef result3 = new Ref.ObjectRef();
                // The result starts as an empty string, so a callback that finishes without an
                // error or a value makes the page receive "".
                result3.element = "";
                Ref.ObjectRef error2 = new Ref.ObjectRef();
                String string11 = args.optString("source");
                if (StringsKt.isBlank(string11)) string11 = "gallery";
                postUi(new PickPhotoEvent(
                        string11, new ResultCallback(result3, error2, latch2, 1)
                ));
                // Any source other than the default "gallery" is passed through unchanged to the
                // pick request.
                if (!latch2.await(5L, TimeUnit.MINUTES))
                    throw new PluginException("Фото не выбрано");
                String errorText2 = (String) error2.element;
                if (errorText2 != null) throw new PluginException(errorText2);
                return result3.element;
            }

            case "ui.paste": {
                requirePermission("clipboard");
                // Reads only the first item of the primary clip, coerced to text; an empty or
                // missing clipboard gives "".
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                String str3 = null;
                ClipData primaryClip = clipboard.getPrimaryClip();
                if (primaryClip != null) {
                    ClipData item = primaryClip.getItemCount() > 0 ? primaryClip : null;
                    if (item != null) {
                        ClipData.Item itemAt = item.getItemAt(0);
                        if (itemAt != null) {
                            CharSequence coerced = itemAt.coerceToText(context);
                            if (coerced != null) str3 = coerced.toString();
                        }
                    }
                }
                if (str3 == null) return "";
                return str3;
            }
            case "ui.keyboard":
                // These three UI signals need no permission and return immediately after posting
                // their event.
                postUi(FocusEvent.INSTANCE);
                return null;
            case "ui.close":
                postUi(CloseEvent.INSTANCE);
                return null;
            case "ui.haptic":
                postUi(HapticEvent.INSTANCE);
                return null;

            case "ai.command": {
                requirePermission("ai");
                // Runs the AI command blocking and returns what was heard, each tool call with
                // plugin, ok flag, text and error, and the final reply.
                CommandResult commandResult = (CommandResult) runSuspend(new AiCall(this, args, null, 1));
                JSONObject ok2 = new JSONObject()
                        .put("heard", commandResult.heard);
                Iterable calls = commandResult.calls;
                ArrayList callList = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(calls, 10)
                );
                for (CommandCall commandCall : (Iterable<CommandCall>) calls) {
                    callList.add(
                            new JSONObject()
                                    .put("tool", commandCall.tool)
                                    .put("plugin", commandCall.plugin)
                                    .put("ok", commandCall.ok)
                                    .put("text", commandCall.text)
                                    .put("error", commandCall.error)
                    );
                }
                return ok2.put("calls", new JSONArray(callList))
                        .put("reply", commandResult.reply);
            }
            case "ai.complete": {
                requirePermission("ai");
                String prompt = args.getString("prompt");
                // 60000 counts characters of the prompt string.
                if (prompt.length() > 60000)
                    throw new PluginException("Запрос к ИИ длиннее 60 тыс. символов");
                String str6 = args.optString("image");
                String imageBase64 = StringsKt.isBlank(str6)
                        ? null : str6;
                // The image limit of 4194304 (4 × 1024 × 1024) applies to the base64 text length,
                // not the decoded bytes; a blank image is sent as none.
                if (imageBase64 != null
                        && imageBase64.length() > 4194304)
                    throw new PluginException("Фото больше 4 МБ");
                // A missing value defaults to 2000; values are clamped, so 5 becomes 16 and 20000
                // becomes 8000.
                int maxTokens = RangesKt.coerceIn(args.optInt("maxTokens", 2000), 16, 8000);

                return runSuspend(new SystemPromptCall(
                        this, args, prompt, maxTokens, imageBase64, null
                ));
            }
            default:
                // Unknown names throw a plugin error, so the page sees "Неизвестный метод " plus
                // the name without the "method: " prefix `handleCall` adds to other failures.
                throw new PluginException("Неизвестный метод ".concat(method));
        }
    }

    /**
     * UiTask mode 1 carries a PluginMarker; mode 0 is used for ui.copy with plain text.
     */
    public final void postUi(PluginMarker action) {
        // Callers return without waiting; the marker is handled later on the main looper.
        mainHandler.post(new UiTask(1, this, action));
    }

    public final FoodEntry findFoodEntry(LocalDate date, String id) throws PluginException {
        // Linear scan of that date's entries; the first entry whose id equals the given id wins.
        Iterator it = foodStore.loadEntries(date)
                .iterator();
        FoodEntry foodEntry = null;
        while (it.hasNext()) {
            FoodEntry next = (FoodEntry) it.next();
            if (next.id.equals(id)) {
                foodEntry = next;
                break;
            }
        }
        // Callers such as `food.update` and `food.remove` rely on this throw to report unknown
        // ids.
        if (foodEntry == null) throw new PluginException("Запись не найдена", 0);
        return foodEntry;
    }


    public final String savePhoto(String id, String base64) throws PluginException, IOException {
        // Flag 0 is `Base64.DEFAULT`; malformed input makes `decode` throw
        // `IllegalArgumentException`, which surfaces as a "method: message" error.
        byte[] bytes = Base64.decode(
                base64, 0
        );
        int size = bytes.length;
        // 3145728 is 3 × 1024 × 1024 decoded bytes; larger photos are rejected before anything is
        // written.
        if (size > 3145728)
            throw new PluginException("Фото больше 4 МБ", 0);
        File dir = new File(context.getFilesDir(), "photos");
        // Creates the photos directory when needed; existing files with the same name are
        // overwritten by the write below.
        dir.mkdirs();
        FilesKt.writeBytes(new File(dir, id.concat(".jpg")), bytes);
        // The relative form is what is stored in the entry and later resolved against the files
        // directory by `food.photo`.
        return "photos/" + id + ".jpg";
    }

    /**
     * Дневник питания за дату: итоги, цели и записи.
     */
    public final JSONObject foodDayJson(LocalDate date) throws JSONException {
        FoodDiaryStore foodStore5 = foodStore;
        SharedPreferences prefs = (SharedPreferences) foodStore5.holder;
        // Reads the keys written by `food.setTargets`, defaulting to 2000 calories and 0 for each
        // macro.
        Targets targets = new Targets(prefs.getInt("goal", 2000),
                prefs.getInt("goal_p", 0), prefs.getInt("goal_f", 0), prefs.getInt("goal_c", 0));
        JSONObject entry = new JSONObject()
                .put("date", date.toString()).put("fullMode", foodStore5.isFullMode())
                .put("totals", nutrientTotalsJson(new ActionLambda(5, this, date)))
                .put("targets", nutrientTotalsJson(new ForwardingLambda(targets, 4)));
        ArrayList foodEntries = foodStore5.loadEntries(date);

        ArrayList entries = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(foodEntries, 10)
        );
        for (Object item : foodEntries) {
            FoodEntry entryItem = (FoodEntry) item;
            // Only a boolean for the photo is sent here; the image itself must be fetched
            // separately with `food.photo`.
            JSONObject jSONObject = new JSONObject()
                    .put("id", entryItem.id)
                    .put("time", entryItem.time)
                    .put("name", entryItem.name)
                    .put("grams", entryItem.grams).put("kcal", entryItem.kcal)
                    .put("protein", entryItem.protein).put("fat", entryItem.fat)
                    .put("carbs", entryItem.carbs)
                    .put("photo", entryItem.photo != null);
            entries.add(jSONObject);
        }

        JSONObject foodItem = entry.put("entries", new JSONArray(entries));
        return foodItem;

    }

    /**
     * Бросает PluginException, если разрешения нет в манифесте плагина.
     */
    public final void requirePermission(String name) throws PluginException {
        // Exact, case-sensitive match against the manifest list: "food.read" does not grant
        // "food.write", and a missing entry throws.
        if (plugin.manifest.permissions
                .contains(name)) return;
        throw new PluginException(
                "Нет разрешения «" + name + "» в manifest.json"
        );
    }

    public final String handleCall(String method, String json) {
        try {
            try {
                // Null or blank argument text becomes an empty object, so methods that need keys
                // then fail with a `JSONException` for the missing key.
                JSONObject args = (json == null || StringsKt.isBlank(json)) ? new JSONObject() : new JSONObject(json);
                Object dispatched = dispatch(method, args);
                String result = new JSONObject()
                        .put("ok", true)
                        .put("result", dispatched != null ? dispatched : JSONObject.NULL)
                        .toString();
                return result;
            } catch (PluginException e) {
                // Plugin errors are shown as they are, with "Ошибка" when the message is null.
                String msg = e.getMessage();
                if (msg == null) msg = "Ошибка";
                String s = new JSONObject().put("ok", false).put("error", msg).toString();
                return s;

            } catch (Exception e0) {
                String msg = e0.getMessage();
                // Other failures get the method name prefixed, and use the exception's class name
                // when it has no message, for example "food.remove: " followed by the
                // `JSONException` text.
                if (msg == null) msg = e0.getClass().getSimpleName();
                String s2 = new JSONObject().put("ok", false)
                        .put("error", method + ": " + msg).toString();
                return s2;
            }
        } catch (JSONException e) {
            // Reached only if building the error envelope itself fails; the exception is rethrown
            // unchecked to the caller.
            throw sneakyThrow(e);
        }
    }

    public final JSONObject themeJson() throws JSONException {
        // "dark" is true when the `i0.D_2.m` value for the background is below 0.5; every colour
        // is sent as an eight-digit hex string from `colorToHex`.
        JSONObject themeObject = new JSONObject()
                .put("dark", i0.D_2.m(this.theme.background) < 0.5f)
                .put("bg", colorToHex(this.theme.background)).put("card", colorToHex(this.theme.card))
                .put("line", colorToHex(this.theme.line)).put("fg", colorToHex(this.theme.foreground))
                .put("dim", colorToHex(this.theme.dim)).put("ghost", colorToHex(this.theme.ghost))
                .put("red", colorToHex(this.theme.red));
        return themeObject;

    }

    /** Пробрасывает проверяемое исключение, не объявляя его в throws. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so a checked exception leaves
        // without being declared; the method never returns, and its return type only lets callers
        // write `throw sneakyThrow(e)`.
        throw (T) thrown;
    }

    /**
     * Set from the constructor's inset arguments and kept for the lifetime of the bridge.
     */
    public final WebViewBridge topInset;
    public final WebViewBridge sideInset;
    /**
     * Действие запуска; app.info отдаёт его один раз и сбрасывает.
     */
    public final AtomicReference pendingLaunchAction;
}
