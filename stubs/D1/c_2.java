package D1;

/** Stand-in: the shrunk name of kotlin.NoWhenBranchMatchedException. */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
    }
}
