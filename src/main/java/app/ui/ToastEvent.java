/*
 * Value event carrying toast text, where equality and the hash depend only on that text.
 */
package app.ui;

import java.util.Objects;

public final class ToastEvent implements PluginMarker {
    public final String text;

    public ToastEvent(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ToastEvent)) {
                return false;
            }
            // hashCode dereferences text, so text must not be null even though this comparison
            // accepts null.
            if (!Objects.equals(this.text, ((ToastEvent) obj).text)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return B1.d_2.p(new StringBuilder("Toast(text="), this.text, ")");
    }
}
