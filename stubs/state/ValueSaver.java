package state;

/** Stand-in: androidx.compose.runtime.saveable.Saver under a made-up name (transform is save). */
public interface ValueSaver {
    Object transform(SaveScope scope, Object value);
}
