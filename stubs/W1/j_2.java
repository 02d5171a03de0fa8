package W1;

/**
 * Stand-in: the shrunk owner class that the function references name (W1.i's owner argument);
 * only its Class object is used.
 */
public final class j_2 {
    private j_2() {
    }
}
