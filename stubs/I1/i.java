package I1;

/**
 * Stand-in: the shrunk name of kotlin.Result.Failure, the boxed failed result. The made-up names
 * coresupport.ResultFailure and app.common.ResultFailure are interfaces it implements, and
 * results.ResultFailure is its subclass (the one that carries every name).
 */
public class i implements coresupport.ResultFailure, app.common.ResultFailure {
    public final Throwable exception;

    public i(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
