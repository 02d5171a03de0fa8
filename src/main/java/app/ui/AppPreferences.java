/*
 * Persists app data in one private SharedPreferences file and turns it back into model objects.
 * The program request, training program and exercise groups are each stored as a JSON string under
 * one key, and each save method writes the same field names its getter reads. Profile fields are
 * stored as separate typed keys, with enums stored by name(). Per-date values use keys built from
 * a prefix and LocalDate.toString(): "w_" for weights, "s_" plus an exercise id for set counts,
 * and "t_" for day totals. getUserProfile calls getWeightEntries, so a saved dated weight changes
 * the profile's weight, and every write goes through apply().
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AppPreferences {
    /**
     * Set once in the constructor, and every getter and setter of this object reads and writes
     * this one file. Fixed keys and the per-date "w_", "s_" and "t_" keys therefore sit side by
     * side, which is why getWeightEntries has to filter by prefix and value type.
     */
    public final SharedPreferences prefs;

    /* The kind picks the preferences file: 1 = "body", 2 = "sport", anything else = "ai". */
    public AppPreferences(Context context, int i) {
        switch (i) {
            case 1:
                this.prefs = context.getSharedPreferences("body", Context.MODE_PRIVATE);
                break;
            case 2:
                this.prefs = context.getSharedPreferences("sport", Context.MODE_PRIVATE);
                break;
            default:
                this.prefs = context.getSharedPreferences("ai", Context.MODE_PRIVATE);
                break;
        }
    }

    public final String getUrl() {
        String string = this.prefs.getString("url", "https://api.deepseek.com");
        if (string == null) {
            string = "";
        }
        // A stored null becomes "" before the StringsKt.isBlank check. When that check passes, the fixed
        // default endpoint is returned instead of the stored text.
        if (StringsKt.isBlank(string)) {
            return "https://api.deepseek.com";
        }
        return string;
    }

    /**
     * Returns a default request when nothing was saved: 0 for goal, level and place, days 1, 3 and
     * 5, 1 minute and empty texts. Malformed stored JSON throws JSONException instead of falling
     * back.
     */
    public final ProgramRequest getProgramRequest() throws JSONException {
        List list;
        String string = this.prefs.getString("program_request", null);
        if (string == null) {
            return new ProgramRequest(0, 0, 0, CollectionsKt.listOf(new Integer[]{1, 3, 5}), 1, "", "");
        }
        JSONObject jSONObject = new JSONObject(string);
        JSONArray daysArray = jSONObject.optJSONArray("days");
        int goal = jSONObject.optInt("goal");
        int level = jSONObject.optInt("level");
        int place = jSONObject.optInt("place");
        // Only an absent "days" array falls back to 1, 3, 5. An empty array gives an empty list,
        // and a non-numeric element makes getInt throw.
        if (daysArray != null) {
            IntProgression range = RangesKt.until(0, daysArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator it = range.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(daysArray.getInt(it.nextInt())));
            }
            list = arrayList;
        } else {
            list = CollectionsKt.listOf(new Integer[]{1, 3, 5});
        }
        // optInt and optString fill in missing fields, so minutes becomes 1, the other ints become
        // 0 and the texts become "".
        int minutes = jSONObject.optInt("minutes", 1);
        String equipment = jSONObject.optString("equipment");
        String limits = jSONObject.optString("limits");
        return new ProgramRequest(goal, level, place, list, minutes, equipment, limits);
    }

    /**
     * Returns null when no program was saved, which is also the state saveProgram(null) leaves
     * behind.
     */
    public final TrainingProgram getProgram() throws JSONException {
        String string = this.prefs.getString("program", null);
        if (string == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject(string);
        JSONArray tipsArray = jSONObject.optJSONArray("tips");
        // A missing "tips" array becomes an empty list rather than an error.
        if (tipsArray == null) {
            tipsArray = new JSONArray();
        }
        String title = jSONObject.optString("title");
        String summary = jSONObject.optString("summary");
        String warmup = jSONObject.optString("warmup");
        String cooldown = jSONObject.optString("cooldown");
        String progression = jSONObject.optString("progression");
        IntProgression range = RangesKt.until(0, tipsArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(tipsArray.getString(it.nextInt()));
        }
        String created = jSONObject.optString("created");
        return new TrainingProgram(title, summary, warmup, cooldown, progression, arrayList, created);
    }

    /**
     * The "[]" default makes an unsaved list parse to an empty result. A group's "id", "name" and
     * "exercises", and each exercise's "id" and "name", are read with getString or getJSONArray,
     * so a missing one throws JSONException; all other fields are optional.
     */
    public final ArrayList getExerciseGroups() throws JSONException {
        String string = this.prefs.getString("groups", "[]");
        JSONArray jSONArray = new JSONArray(string);
        IntProgression range = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            JSONObject jSONObject = jSONArray.getJSONObject(it.nextInt());
            JSONArray exercisesArray = jSONObject.getJSONArray("exercises");
            String groupId = jSONObject.getString("id");
            String groupName = jSONObject.getString("name");
            IntProgression exerciseRange = RangesKt.until(0, exercisesArray.length());
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseRange, 10));
            IntIterator it2 = exerciseRange.iterator();
            while (it2.hasNext()) {
                JSONObject exerciseObject = exercisesArray.getJSONObject(it2.nextInt());
                String exerciseId = exerciseObject.getString("id");
                String exerciseName = exerciseObject.getString("name");
                // An exercise without "target" gets 4, and "reps" and "note" become "" when
                // absent.
                int target = exerciseObject.optInt("target", 4);
                String reps = exerciseObject.optString("reps");
                String exerciseNote = exerciseObject.optString("note");
                arrayList2.add(new Exercise(exerciseId, exerciseName, target, reps, exerciseNote));
            }
            JSONArray daysArray = jSONObject.optJSONArray("days");
            List list;
            if (daysArray != null) {
                IntProgression dayRange = RangesKt.until(0, daysArray.length());
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayRange, 10));
                IntIterator it3 = dayRange.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(Integer.valueOf(daysArray.getInt(it3.nextInt())));
                }
                list = arrayList3;
            } else {
                list = null;
            }
            // A group without days never carries null. It gets CollectionsKt.emptyList() instead.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            String groupNote = jSONObject.optString("note");
            arrayList.add(new ExerciseGroup(groupId, groupName, arrayList2, list, groupNote));
        }
        return arrayList;
    }

    /**
     * flag is passed to the UserProfile unchanged and is never read from storage.
     */
    public final UserProfile getUserProfile(boolean flag) {
        Gender sex;
        ActivityLevel activityLevel;
        WeightGoal goal;
        String string = this.prefs.getString("sex", null);
        Gender defaultSex = Gender.MALE;
        Gender[] sexValues = Gender.values();
        int length = sexValues.length;
        int i = 0;
        // Linear scan of Gender.values() comparing each name() with the stored text. A null or
        // unknown text matches nothing, so sex ends null and falls back to MALE; the activity and
        // goal loops below work the same way with LIGHT and KEEP.
        while (true) {
            if (i >= length) {
                sex = null;
                break;
            }
            sex = sexValues[i];
            if (Intrinsics.areEqual(sex.name(), string)) {
                break;
            }
            i++;
        }
        if (sex == null) {
            sex = defaultSex;
        }
        // Defaults when nothing was saved are age 28 and height 175.
        int age = this.prefs.getInt("age", 28);
        int height = this.prefs.getInt("height", 175);
        // A dated weight entry, when CollectionsKt.lastOrNull yields one, overrides the profile's "weight". 75.0
        // is used only when both are absent.
        Pair lastWeight = (Pair) CollectionsKt.lastOrNull(getWeightEntries());
        // lastOrNull takes the final element of getWeightEntries, so which dated weight wins
        // depends on the order SortComparator(0) produces.
        float weight = lastWeight != null ? ((Number) lastWeight.getSecond()).floatValue() : this.prefs.getFloat("weight", 75.0f);
        String string2 = this.prefs.getString("activity", null);
        ActivityLevel defaultActivity = ActivityLevel.LIGHT;
        ActivityLevel[] activityValues = ActivityLevel.values();
        int length2 = activityValues.length;
        int i4 = 0;
        while (true) {
            if (i4 >= length2) {
                activityLevel = null;
                break;
            }
            activityLevel = activityValues[i4];
            if (Intrinsics.areEqual(activityLevel.name(), string2)) {
                break;
            }
            i4++;
        }
        if (activityLevel == null) {
            activityLevel = defaultActivity;
        }
        String string3 = this.prefs.getString("goal", null);
        WeightGoal defaultGoal = WeightGoal.KEEP;
        WeightGoal[] goalValues = WeightGoal.values();
        int length3 = goalValues.length;
        int i5 = 0;
        while (true) {
            if (i5 >= length3) {
                goal = null;
                break;
            }
            goal = goalValues[i5];
            if (Intrinsics.areEqual(goal.name(), string3)) {
                break;
            } else {
                i5++;
            }
        }
        if (goal == null) {
            goal = defaultGoal;
        }
        return new UserProfile(sex, age, height, weight, activityLevel, goal, flag);
    }

    /**
     * Deletes the key saveWeight wrote for the same date; a date with no entry leaves the file
     * unchanged.
     */
    public final void removeWeight(LocalDate date) {
        this.prefs.edit().remove("w_" + date).apply();
    }

    /**
     * Rewrites the whole "groups" value in the layout getExerciseGroups parses. The casts throw
     * ClassCastException if the list or a group's exercise list holds other types.
     */
    public final void saveExerciseGroups(ArrayList groups) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (ExerciseGroup exerciseGroup : (ArrayList<ExerciseGroup>) groups) {
            JSONArray jSONArray2 = new JSONArray();
            for (Exercise exercise : (ArrayList<Exercise>) exerciseGroup.exercises) {
                jSONArray2.put(new JSONObject().put("id", exercise.id).put("name", exercise.name).put("target", exercise.target).put("reps", exercise.reps).put("note", exercise.note));
            }
            // days is always written as an array, so a group read back from this data gets its
            // saved days, or an empty list when it had none.
            jSONArray.put(new JSONObject().put("id", exerciseGroup.id).put("name", exerciseGroup.name).put("exercises", jSONArray2).put("days", new JSONArray((Collection) exerciseGroup.days)).put("note", exerciseGroup.note));
        }
        this.prefs.edit().putString("groups", jSONArray.toString()).apply();
    }

    public final void saveUserProfile(UserProfile userProfile) {
        // Besides the profile fields, this marks the file as "onboarded". The weight goes to the
        // "weight" key, which getUserProfile reads only when no dated weight entry exists.
        this.prefs.edit().putBoolean("onboarded", true).putString("sex", userProfile.sex.name()).putInt("age", userProfile.age).putInt("height", userProfile.heightCm).putFloat("weight", userProfile.weightKg).putString("activity", userProfile.activity.name()).putString("goal", userProfile.goal.name()).apply();
    }

    public final void saveProgramRequest(ProgramRequest programRequest) throws JSONException {
        this.prefs.edit().putString("program_request", new JSONObject().put("goal", programRequest.goal).put("level", programRequest.level).put("place", programRequest.place).put("days", new JSONArray(programRequest.days)).put("minutes", programRequest.minutes).put("equipment", programRequest.equipment).put("limits", programRequest.limits).toString()).apply();
    }

    public final void saveProgram(TrainingProgram workoutProgram) throws JSONException {
        // null removes the key instead of storing JSON, so getProgram returns null afterwards.
        if (workoutProgram == null) {
            this.prefs.edit().remove("program").apply();
        } else {
            this.prefs.edit().putString("program", new JSONObject().put("title", workoutProgram.title).put("summary", workoutProgram.summary).put("warmup", workoutProgram.warmup).put("cooldown", workoutProgram.cooldown).put("progression", workoutProgram.progression).put("tips", new JSONArray(workoutProgram.tips)).put("created", workoutProgram.created).toString()).apply();
        }
    }

    /* Stored rounded to one decimal place. */
    public final void saveWeight(LocalDate date, float f) {
        // Scales by 10 around MathKt.roundToInt so tenths survive, as float tenths that may not be exact
        // decimals.
        this.prefs.edit().putFloat("w_" + date, MathKt.roundToInt(f * 10) / 10.0f).apply();
    }

    /**
     * The key has the form "s_" + date + "_" + exerciseId, and the result is 0 when that day has
     * no stored count for the exercise.
     */
    public final int getSetCount(LocalDate date, String exerciseId) {
        String key = "s_" + date + "_" + exerciseId;
        return this.prefs.getInt(key, 0);
    }

    /**
     * Reads "t_" + date, and a day with nothing stored counts as 0.
     */
    public final int getDayTotal(LocalDate date) {
        String key = "t_" + date;
        return this.prefs.getInt(key, 0);
    }

    /* Day totals for the seven days ending at the given date, oldest first. */
    public final ArrayList getWeightHistory(LocalDate date) {
        // downTo(6, 0) yields offsets 6 down to 0. Subtracting them gives dates from six days
        // before date up to date itself, in ascending order, seven entries in all.
        IntProgression range = RangesKt.downTo(6, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(date.minusDays(it.nextInt()));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            LocalDate date2 = (LocalDate) it2.next();
            // Each pair holds the date and its getDayTotal value, which is 0 for days without a
            // stored total.
            arrayList2.add(new Pair(date2, Integer.valueOf(getDayTotal(date2))));
        }
        return arrayList2;
    }

    /**
     * Scans every key in the file. Only keys starting with "w_" whose value is a Float become
     * (LocalDate, Float) pairs, and the rest of such a key must parse with LocalDate.parse, or a
     * DateTimeParseException is thrown.
     */
    public final List getWeightEntries() {
        Map<String, ?> all = this.prefs.getAll();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String str = entry.getKey();
            Object value = entry.getValue();
            Pair entryPair = null;
            if (StringsKt.startsWith(str, "w_", false) && (value instanceof Float)) {
                entryPair = new Pair(LocalDate.parse(StringsKt.removePrefix(str, "w_")), value);
            }
            if (entryPair != null) {
                arrayList.add(entryPair);
            }
        }
        // sortedWith returns a new list ordered by SortComparator(0), and getUserProfile takes its
        // last element.
        return CollectionsKt.sortedWith(arrayList, new SortComparator(0));
    }
}
