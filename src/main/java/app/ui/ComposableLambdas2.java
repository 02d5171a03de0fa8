/*
 * Holds three shared X.d_2 instances, each built once from a ScreenLambda label with its own fixed
 * key.
 */
package app.ui;

public abstract class ComposableLambdas2 {
    public static final X.d_2 lambda1 = new X.d_2(886865345, ScreenLambda.ShowWelcomeLabel, false);
    public static final X.d_2 lambda2 = new X.d_2(-753165300, ScreenLambda.ResetModelButtonLabel, false);
    public static final X.d_2 lambda3 = new X.d_2(-178703424, ScreenLambda.ShowLabel, false);
}
