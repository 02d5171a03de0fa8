package app.scroll;

/**
 * Stand-in: a made-up name of androidx.compose.foundation.ScrollKt (rememberScrollState,
 * verticalScroll), the members the code calls; U1.a_2 carries them.
 */
public final class Scrolling {
    private Scrolling() {
    }

    /** rememberScrollState() */
    public static U1.a_2.ScrollState rememberScrollState(Object composer) {
        return U1.a_2.F(composer);
    }

    /** Modifier.verticalScroll(state, enabled) */
    public static b0.p_2 verticalScroll(b0.p_2 modifier, Object state, boolean enabled) {
        return U1.a_2.G(modifier, state, enabled);
    }
}
