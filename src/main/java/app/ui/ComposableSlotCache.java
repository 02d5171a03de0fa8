/*
 * Holds two shared X.d_2 instances, each built once from a fixed int key, a ScreenLambda member
 * and false.
 */
package app.ui;

public abstract class ComposableSlotCache {
    public static final X.d_2 installFromFileLabel = new X.d_2(-1800660976, ScreenLambda.InstallFromFileLabel, false);
    public static final X.d_2 openGuideLabel = new X.d_2(1191626, ScreenLambda.OpenGuideLabel, false);
}
