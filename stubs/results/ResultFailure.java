package results;

/**
 * Stand-in: a made-up name of kotlin.Result.Failure. It extends I1.i, so a failure made under
 * this name is also I1.i, coresupport.ResultFailure and app.common.ResultFailure.
 */
public class ResultFailure extends I1.i {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
