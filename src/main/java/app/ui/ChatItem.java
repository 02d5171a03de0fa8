/*
 * Immutable value holding a text, an action string and two flags, with equality, hashing and a
 * readable string built from all four fields.
 */
package app.ui;

import app.text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ChatItem {
    public final String action;
    public final boolean done;
    public final boolean instant;
    public final String text;

    public ChatItem(String text, boolean done, String action, boolean instant) {
        this.text = text;
        this.done = done;
        this.action = action;
        this.instant = instant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatItem)) {
            return false;
        }
        ChatItem chatItem = (ChatItem) obj;
        // The two strings are compared null-aware and the two flags by value, which matches the
        // fields hashed below.
        return Intrinsics.areEqual(this.text, chatItem.text) && this.done == chatItem.done && Intrinsics.areEqual(this.action, chatItem.action) && this.instant == chatItem.instant;
    }

    public final int hashCode() {
        // Folds text, done and action through the formatter helpers with multiplier 31, then adds
        // instant's hash, so equal items hash equally.
        return Boolean.hashCode(this.instant) + TextFormatter.combineHash(TextFormatter.combineBooleanHash(this.text.hashCode() * 31, 31, this.done), 31, this.action);
    }

    public final String toString() {
        return "Item(text=" + this.text + ", done=" + this.done + ", action=" + this.action + ", instant=" + this.instant + ")";
    }
}
