package internal;

/**
 * Stand-in: a made-up name of kotlin.jvm.internal.Intrinsics (the members the code calls). The
 * other made-up names (intrinsics.Intrinsics, jvmsupport.Intrinsics, app.intrinsics.Intrinsics)
 * extend it.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
