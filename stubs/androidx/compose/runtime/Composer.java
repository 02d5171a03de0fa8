package androidx.compose.runtime;

/**
 * Stand-in: androidx.compose.runtime.Composer. The bottom of the Composer chain (see
 * runtime.Composer), so the composer object is this class and passes under every Composer name;
 * the behaviour is P.o_2's.
 */
public class Composer extends runtime.ComposeSession {
    /**
     * Compose's Composer is an interface with no public constructor.
     */
    public Composer(compose.Composition composition) {
        super(composition);
    }
}
