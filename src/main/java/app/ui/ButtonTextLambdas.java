/*
 * Creates five static X.d_2 values once, at class initialization. Each pairs its own fixed integer
 * and false with one ScreenLambda label constant: chat, close, again, cancel and done. Every
 * reader of a field gets that same instance.
 */
package app.ui;

public abstract class ButtonTextLambdas {
    public static final X.d_2 content5$delegate;
    public static final X.d_2 content7$delegate;
    public static final X.d_2 content8$delegate;
    public static final X.d_2 content9$delegate;
    public static final X.d_2 content17$delegate;

    static {
        // Each field is assigned exactly once in this block, which a static final field requires.
        ScreenLambda buttonContent5 = ScreenLambda.ChatLabel;
        content5$delegate = new X.d_2(-1699783088, buttonContent5, false);
        ScreenLambda buttonContent7 = ScreenLambda.CloseLabel;
        content7$delegate = new X.d_2(-1512065799, buttonContent7, false);
        ScreenLambda buttonContent8 = ScreenLambda.AgainLabel;
        content8$delegate = new X.d_2(-1357899640, buttonContent8, false);
        ScreenLambda buttonContent9 = ScreenLambda.CancelLabel;
        content9$delegate = new X.d_2(-1350211343, buttonContent9, false);
        ScreenLambda buttonContent17 = ScreenLambda.DoneLabel;
        content17$delegate = new X.d_2(319615465, buttonContent17, false);
    }
}
