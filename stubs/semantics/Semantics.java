package semantics;

/**
 * Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt (semantics) under the made-up name
 * semantics.Semantics. The stand-in has no semantics tree, so the element keeps its block unrun.
 */
public final class Semantics {
    private Semantics() {
    }

    /** Modifier.semantics(mergeDescendants, properties) */
    public static b0.p_2.Element semantics(b0.p_2 modifier, boolean mergeDescendants,
            kotlin.jvm.functions.Function1<?, ?> properties) {
        // properties and mergeDescendants are ignored here, unlike Compose.
        return b0.p_2.Element.join(modifier, new b0.p_2.Plain("semantics"));
    }
}
