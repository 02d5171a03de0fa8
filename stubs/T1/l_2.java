package T1;

/** Stand-in: the shrunk name of kotlin.io.FileWalkDirection. */
public enum l_2 {
    TOP_DOWN,
    BOTTOM_UP
}
