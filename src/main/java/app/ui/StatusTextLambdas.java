/*
 * Creates two static X.d_2 values at class initialization, pairing fixed integers and false with
 * the BackButton and SkipButton ScreenLambda constants.
 */
package app.ui;

public abstract class StatusTextLambdas {
    public static final X.d_2 content5$delegate;
    public static final X.d_2 content7$delegate;

    static {
        ScreenLambda statusContent5 = ScreenLambda.BackButton;
        content5$delegate = new X.d_2(-1176774157, statusContent5, false);
        ScreenLambda statusContent7 = ScreenLambda.SkipButton;
        content7$delegate = new X.d_2(-509302838, statusContent7, false);
    }
}
