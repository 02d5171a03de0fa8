package K;

/**
 * Stand-in: a shrunk Compose foundation class whose task (DispatchTask kind 5) calls the static
 * a(it); its role is not identified and nothing in the code makes one, so a hands on to its run().
 */
public abstract class j_2 {
    protected abstract void run();

    public static void a(j_2 target) {
        target.run();
    }
}
