package runtime;

/** Stand-in: androidx.compose.runtime.Composer under a made-up name; a name in P.o_2's chain (see runtime.Composer). */
public class ComposeSession extends app.runtime.Composer {
    protected ComposeSession(compose.Composition composition) {
        super(composition);
    }
}
