package T1;

/** Stand-in: the shrunk name of kotlin.io.OnErrorAction. */
public enum o_2 {
    SKIP,
    TERMINATE
}
