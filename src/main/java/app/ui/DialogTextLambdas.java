package app.ui;

/**
 * Each holder is built once at class initialisation and then shared.
 */
public abstract class DialogTextLambdas {
    public static final X.d_2 title$delegate;
    public static final X.d_2 body$delegate;
    public static final X.d_2 footer$delegate;

    static {
        ComposableContent dialogTitle = ComposableContent.dialogTitle;
        // Each entry has its own fixed key; keep the keys distinct.
        title$delegate = new X.d_2(-546910999, dialogTitle, false);
        ComposableContent dialogBody = ComposableContent.dialogBody;
        body$delegate = new X.d_2(1028610016, dialogBody, false);
        ComposableContent dialogFooter = ComposableContent.dialogFooter;
        footer$delegate = new X.d_2(1684194628, dialogFooter, false);
    }
}
