/*
 * Holds one shared X.d_2 built from ScreenLambda.NotNowButtonLabel with a fixed key.
 */
package app.ui;

public abstract class SingleLambda {
    public static final X.d_2 lambda = new X.d_2(1230143178, ScreenLambda.NotNowButtonLabel, false);
}
