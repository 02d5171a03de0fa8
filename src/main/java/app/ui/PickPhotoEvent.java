/*
 * Value event carrying a photo source string and the callback that receives the result. Two events
 * are equal only when both the source and the callback are equal.
 */
package app.ui;

public final class PickPhotoEvent implements PluginMarker {
    public final ResultCallback done;
    public final String source;

    public PickPhotoEvent(String source, ResultCallback resultCallback) {
        this.source = source;
        this.done = resultCallback;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickPhotoEvent) {
                PickPhotoEvent pickPhotoEvent = (PickPhotoEvent) obj;
                String otherSource = pickPhotoEvent.source;
                // Both fields are dereferenced here and in hashCode, so neither may be null.
                if (this.source.equals(otherSource) && this.done.equals(pickPhotoEvent.done)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Works out to 31 times the source hash plus the callback hash, so equal events hash
        // alike.
        return this.done.hashCode() + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "PickPhoto(source=" + this.source + ", done=" + this.done + ")";
    }
}
