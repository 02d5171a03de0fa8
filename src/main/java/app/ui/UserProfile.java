/*
 * Immutable record of sex, age, height, weight, activity level, weight goal and a full-mode flag,
 * with field-by-field equality, hashing and text output. create runs the same null checks as the
 * constructor and then calls it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class UserProfile {
    public final Gender sex;
    public final int age;
    public final int heightCm;
    public final float weightKg;
    public final ActivityLevel activity;
    public final WeightGoal goal;
    public final boolean fullMode;

    /**
     * sex, activity and goal must be non-null, while the numbers are stored as given, with no
     * range checks.
     */
    public UserProfile(Gender sex, int age, int heightCm, float weightKg, ActivityLevel activity, WeightGoal goal, boolean fullMode) {
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(goal, "goal");
        this.sex = sex;
        this.age = age;
        this.heightCm = heightCm;
        this.weightKg = weightKg;
        this.activity = activity;
        this.goal = goal;
        this.fullMode = fullMode;
    }

    public static UserProfile create(Gender gender, int age, int heightCm, float weightKg, ActivityLevel activityLevel, WeightGoal weightGoal, boolean fullMode) {
        Intrinsics.checkNotNullParameter(gender, "sex");
        Intrinsics.checkNotNullParameter(activityLevel, "activity");
        Intrinsics.checkNotNullParameter(weightGoal, "goal");
        return new UserProfile(gender, age, heightCm, weightKg, activityLevel, weightGoal, fullMode);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) obj;
        // Weights are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        return this.sex == other.sex && this.age == other.age && this.heightCm == other.heightCm && Float.compare(this.weightKg, other.weightKg) == 0 && this.activity == other.activity && this.goal == other.goal && this.fullMode == other.fullMode;
    }

    public int hashCode() {
        // The hash starts from sex's hash times 31, folds in each field in the order equals checks
        // them, and ends by adding fullMode's hash.
        int result = this.sex.hashCode() * 31;
        result = B1.d_2.b(this.age, result, 31);
        result = B1.d_2.b(this.heightCm, result, 31);
        result = B1.d_2.a(this.weightKg, result, 31);
        result = (this.activity.hashCode() + result) * 31;
        result = (this.goal.hashCode() + result) * 31;
        return Boolean.hashCode(this.fullMode) + result;
    }

    public String toString() {
        // The text form is labelled Profile, not UserProfile.
        return "Profile(sex=" + this.sex + ", age=" + this.age + ", heightCm=" + this.heightCm + ", weightKg=" + this.weightKg + ", activity=" + this.activity + ", goal=" + this.goal + ", fullMode=" + this.fullMode + ")";
    }
}
