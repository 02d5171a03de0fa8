/*
 * Holds seven shared X.d_2 instances created once at class load; each pairs a fixed int key with
 * one ScreenLambda member and passes false, so every reference to a field yields the same object.
 */
package app.ui;

public abstract class ComposableLambdas {
    public static final X.d_2 newButtonLabel = new X.d_2(-928802263, ScreenLambda.NewButtonLabel, false);
    public static final X.d_2 closeIconLabel = new X.d_2(1164549135, ScreenLambda.CloseIconLabel, false);
    public static final X.d_2 itemContent = new X.d_2(-1273839274, ScreenLambda.ItemContent, false);
    public static final X.d_2 newChatLabel = new X.d_2(1612771398, ScreenLambda.NewChatLabel, false);
    public static final X.d_2 paddedIcon = new X.d_2(37867703, ScreenLambda.PaddedIcon, false);
    public static final X.d_2 mediumIcon = new X.d_2(827084691, ScreenLambda.MediumIcon, false);
    public static final X.d_2 arrowLabel = new X.d_2(1570118506, ScreenLambda.ArrowLabel, false);
}
