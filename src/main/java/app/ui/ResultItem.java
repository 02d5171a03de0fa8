/*
 * An immutable value holding a plugin name, a success flag and a text, with field-by-field
 * equality, hashing and a readable toString.
 */
package app.ui;

import app.format.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ResultItem {
    public final String plugin;
    public final boolean ok;
    public final String text;

    /**
     * Only text is checked for null; plugin may be null at construction.
     */
    public ResultItem(final String plugin, final String text, final boolean ok) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.plugin = plugin;
        this.ok = ok;
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResultItem)) {
            return false;
        }
        final ResultItem resultItem = (ResultItem) o;
        final String plugin = resultItem.plugin;
        if (!Intrinsics.areEqual(this.plugin, plugin)) {
            return false;
        }
        if (this.ok != resultItem.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, resultItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines plugin, ok and text through TextFormatter.mixBoolean. plugin.hashCode() is
        // called directly, so hashing requires a non-null plugin.
        return this.text.hashCode() + TextFormatter.mixBoolean(this.plugin.hashCode() * 31, 31, this.ok);
    }

    @Override
    public final String toString() {
        // The output begins with ResultItem(plugin= and lists the fields in the order plugin, ok,
        // text.
        final StringBuilder sb = new StringBuilder("ResultItem(plugin=");
        sb.append(this.plugin);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", text=");
        return TextFormatter.appendClose(sb, this.text, ")");
    }
}
