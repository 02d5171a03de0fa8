package app.ui;

/**
 * Built once at class initialisation and shared; keep each integer with its ScreenLambda.
 */
public abstract class ExtraComposables {
    public static final X.d_2 cancelButtonLabel = new X.d_2(-1576713383, ScreenLambda.CancelButtonLabel, false);
    public static final X.d_2 otherPhotoLabel = new X.d_2(-221195331, ScreenLambda.OtherPhotoLabel, false);
}
