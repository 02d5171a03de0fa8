package errors;

/** Stand-in: a made-up name of kotlin.NoWhenBranchMatchedException, in the chain of D1.c_2. */
public class UnmatchedBranchException extends D1.c_2 {
    public UnmatchedBranchException() {
    }
}
