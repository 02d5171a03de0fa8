package state;

/** Stand-in: androidx.compose.runtime.saveable.SaverScope under a made-up name. */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
