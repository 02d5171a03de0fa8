/*
 * Holds a widget tile as an immutable value: a list-valued glyph, a label, an action and an
 * overlay flag. equals, hashCode and toString are built from all four.
 */
package app.ui;

import java.util.List;

public final class PluginWidgetTile {
    public final Object glyph;
    public final String label;
    public final String action;
    public final boolean overlay;

    /**
     * The list is the third argument but is stored as glyph, the first field compared in equals
     * and hashed in hashCode.
     */
    public PluginWidgetTile(String str, String str2, List list, boolean z) {
        this.glyph = list;
        this.label = str;
        this.action = str2;
        this.overlay = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginWidgetTile)) {
            return false;
        }
        PluginWidgetTile pluginWidgetTile = (PluginWidgetTile) obj;
        // Calls equals directly on this side's glyph, label and action, so a null in any of them
        // throws NullPointerException.
        return this.glyph.equals(pluginWidgetTile.glyph) && this.label.equals(pluginWidgetTile.label) && this.action.equals(pluginWidgetTile.action) && this.overlay == pluginWidgetTile.overlay;
    }

    public final int hashCode() {
        // Hashes glyph, then label and action through B1.d_2.c with multiplier 31, then adds the
        // Boolean hash of overlay.
        return Boolean.hashCode(this.overlay) + B1.d_2.c(B1.d_2.c(this.glyph.hashCode() * 31, 31, this.label), 31, this.action);
    }

    public final String toString() {
        return "PluginWidgetTile(glyph=" + this.glyph + ", label=" + this.label + ", action=" + this.action + ", overlay=" + this.overlay + ")";
    }
}
