/*
 * Creates three static X.d_2 values at class initialization, each pairing a fixed integer and
 * false with a ScreenLambda constant: title takes DialogCancelButton, body takes DismissIconLabel
 * and footer takes RememberedEffect.
 */
package app.ui;

public abstract class DialogTextLambdas {
    public static final X.d_2 title$delegate;
    public static final X.d_2 body$delegate;
    public static final X.d_2 footer$delegate;

    static {
        ScreenLambda dialogTitle = ScreenLambda.DialogCancelButton;
        title$delegate = new X.d_2(-546910999, dialogTitle, false);
        ScreenLambda dialogBody = ScreenLambda.DismissIconLabel;
        body$delegate = new X.d_2(1028610016, dialogBody, false);
        ScreenLambda dialogFooter = ScreenLambda.RememberedEffect;
        footer$delegate = new X.d_2(1684194628, dialogFooter, false);
    }
}
