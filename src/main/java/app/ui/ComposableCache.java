/*
 * Keeps one static X.d_2 built around the ScreenLambda.SmallIcon variant.
 */
package app.ui;

public abstract class ComposableCache {
    public static final X.d_2 cachedLambda = new X.d_2(-2036704923, ScreenLambda.SmallIcon, false);
}
