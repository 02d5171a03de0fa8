package app.runtime;

/**
 * Stand-in: androidx.compose.runtime.CompositionLocalMap under the made-up name its callers give it
 * (they get it from currentLocalMap()); P.k0_2 implements it.
 */
public interface LayoutNode {
}
