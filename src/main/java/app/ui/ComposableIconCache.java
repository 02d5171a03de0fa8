/*
 * Holds four shared X.d_2 instances, each built once at class load from a fixed int key, a
 * ScreenLambda member and false.
 */
package app.ui;

public abstract class ComposableIconCache {
    public static final X.d_2 closeButtonLabel = new X.d_2(-218379024, ScreenLambda.CloseButtonLabel, false);
    public static final X.d_2 addLabel = new X.d_2(-232162048, ScreenLambda.AddLabel, false);
    public static final X.d_2 customDishLabel = new X.d_2(1858794882, ScreenLambda.CustomDishLabel, false);
    public static final X.d_2 photoAiColumn = new X.d_2(3241643, ScreenLambda.PhotoAiColumn, false);
}
