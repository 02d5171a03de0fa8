/*
 * Holds a tool's name, description and JSON parameters, with equality, hashing and a readable
 * string built from all three fields.
 */
package app.ui;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class PluginTool {
    public final String description;
    public final JSONObject parameters;
    public final String name;

    public PluginTool(String name, String description, JSONObject parameters) {
        // Only name is checked for null here; description and parameters are stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.description = description;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginTool)) {
            return false;
        }
        PluginTool pluginTool = (PluginTool) obj;
        // Intrinsics.areEqual tolerates nulls, so two tools are equal when each of the three
        // fields matches by equals.
        return Intrinsics.areEqual(this.name, pluginTool.name) && Intrinsics.areEqual(this.description, pluginTool.description) && Intrinsics.areEqual(this.parameters, pluginTool.parameters);
    }

    @Override
    public final int hashCode() {
        return this.parameters.hashCode() + B1.d_2.c(this.name.hashCode() * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        return "PluginTool(name=" + this.name + ", description=" + this.description + ", parameters=" + this.parameters + ")";
    }
}
