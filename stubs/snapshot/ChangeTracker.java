package snapshot;

/**
 * Stand-in: a Compose snapshot counter under a made-up name (guess: a mutable int state; the code
 * only makes it with 0). It extends P.d0_2.
 */
public class ChangeTracker extends P.d0_2 {
    public ChangeTracker(int value) {
        super(value);
    }
}
