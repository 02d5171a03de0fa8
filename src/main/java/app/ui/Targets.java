/*
 * Immutable holder of four int targets set once in the constructor; being ints, they hold only
 * whole numbers.
 */
package app.ui;

/** The day's nutrient targets from the "calories" preferences (goal, goal_p, goal_f, goal_c). */
public final class Targets {
    public final int kcal;
    public final int protein;
    public final int fat;
    public final int carbs;

    public Targets(int kcal, int protein, int fat, int carbs) {
        this.kcal = kcal;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
    }
}
