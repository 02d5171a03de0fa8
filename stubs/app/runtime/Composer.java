package app.runtime;

/** Stand-in: androidx.compose.runtime.Composer under a made-up name; a name in P.o_2's chain (see runtime.Composer). */
public class Composer extends P.o_2 {
    protected Composer(compose.Composition composition) {
        super(composition);
    }
}
