/*
 * Holds one button's label, action string and overlay flag as an immutable value, with equals,
 * hashCode and toString each built from those three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class ActionButton {
    public final String label;
    public final String action;
    public final boolean overlay;

    public ActionButton(String str, String str2, boolean z) {
        this.label = str;
        this.action = str2;
        this.overlay = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButton)) {
            return false;
        }
        ActionButton actionButton = (ActionButton) obj;
        // The Intrinsics.areEqual comparisons are used for label and action. hashCode still calls
        // label.hashCode() directly, so label must not be null.
        return Intrinsics.areEqual(this.label, actionButton.label) && Intrinsics.areEqual(this.action, actionButton.action) && this.overlay == actionButton.overlay;
    }

    public final int hashCode() {
        // Starts from label's hash times 31, folds in action through B1.d_2.c, then adds the
        // Boolean hash of overlay.
        return Boolean.hashCode(this.overlay) + B1.d_2.c(this.label.hashCode() * 31, 31, this.action);
    }

    public final String toString() {
        // The text prefix is Button rather than the class name, so log output reads
        // Button(label=..., action=..., overlay=...).
        return "Button(label=" + this.label + ", action=" + this.action + ", overlay=" + this.overlay + ")";
    }
}
