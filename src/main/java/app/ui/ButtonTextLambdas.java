package app.ui;

/**
 * Each content holder is created once during class initialisation and reused from then on.
 */
public abstract class ButtonTextLambdas {
    public static final X.d_2 content5$delegate;
    public static final X.d_2 content7$delegate;
    public static final X.d_2 content8$delegate;
    public static final X.d_2 content9$delegate;
    public static final X.d_2 content17$delegate;

    static {
        ComposableContent buttonContent5 = ComposableContent.buttonContent5;
        // Every holder gets its own fixed integer key together with its content. Keep the keys
        // distinct when adding entries.
        content5$delegate = new X.d_2(-1699783088, buttonContent5, false);
        ComposableContent buttonContent7 = ComposableContent.buttonContent7;
        content7$delegate = new X.d_2(-1512065799, buttonContent7, false);
        ComposableContent buttonContent8 = ComposableContent.buttonContent8;
        content8$delegate = new X.d_2(-1357899640, buttonContent8, false);
        ComposableContent buttonContent9 = ComposableContent.buttonContent9;
        content9$delegate = new X.d_2(-1350211343, buttonContent9, false);
        ComposableContent buttonContent17 = ComposableContent.buttonContent17;
        content17$delegate = new X.d_2(319615465, buttonContent17, false);
    }
}
