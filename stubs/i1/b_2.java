package i1;

/**
 * Stand-in: a shrunk androidx.core class whose static field a the shrinker left where the class's
 * initialisation used to run (emoji2's font loading reads it around each trace section).
 */
public final class b_2 {
    public static int a;

    private b_2() {
    }
}
