package scrolling;

/** Stand-in: androidx.compose.foundation.relocation.BringIntoViewParent under a made-up name. */
public interface BringIntoViewParent {
    Object bringChildIntoView(Object childCoordinates, kotlin.jvm.functions.Function0<?> boundsProvider);
}
