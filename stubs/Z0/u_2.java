package Z0;

/**
 * Stand-in: a shrunk Compose UI class whose task (DispatchTask kind 12) calls the static d(it);
 * its role is not identified and nothing in the code makes one, so d hands on to its run().
 */
public abstract class u_2 {
    protected abstract void run();

    public static void d(u_2 target) {
        target.run();
    }
}
