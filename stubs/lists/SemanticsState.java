package lists;

/** Stand-in: androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState under a made-up name. */
public interface SemanticsState {
}
