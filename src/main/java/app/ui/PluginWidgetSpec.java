/*
 * Immutable value describing one plugin widget by name, description, a large flag and an optional
 * small tile, with equality over all four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class PluginWidgetSpec {
    public final String name;
    public final String description;
    public final boolean large;
    public final PluginWidgetTile small;

    public PluginWidgetSpec(String name, String description, boolean large, PluginWidgetTile small) {
        this.name = name;
        this.description = description;
        this.large = large;
        this.small = small;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginWidgetSpec)) {
            return false;
        }
        PluginWidgetSpec pluginWidgetSpec = (PluginWidgetSpec) obj;
        return Intrinsics.areEqual(this.name, pluginWidgetSpec.name) && Intrinsics.areEqual(this.description, pluginWidgetSpec.description) && this.large == pluginWidgetSpec.large && Intrinsics.areEqual(this.small, pluginWidgetSpec.small);
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and folds in description and large through helper
        // calls, then adds small's hash, or 0 when small is null; a null name throws
        // NullPointerException here.
        int result = B1.d_2.d(B1.d_2.c(this.name.hashCode() * 31, 31, this.description), 31, this.large);
        PluginWidgetTile pluginWidgetTile = this.small;
        return result + (pluginWidgetTile == null ? 0 : pluginWidgetTile.hashCode());
    }

    @Override
    public final String toString() {
        return "PluginWidgetSpec(name=" + this.name + ", description=" + this.description + ", large=" + this.large + ", small=" + this.small + ")";
    }
}
