/*
 * Value type pairing a plugin id with an action, compared, hashed and printed by both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class OpenPluginRequest implements PluginMarker {
    public final String id;
    public final String action;

    public OpenPluginRequest(String id, String action) {
        this.id = id;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPluginRequest)) {
            return false;
        }
        OpenPluginRequest openPluginRequest = (OpenPluginRequest) obj;
        return Intrinsics.areEqual(this.id, openPluginRequest.id) && Intrinsics.areEqual(this.action, openPluginRequest.action);
    }

    public final int hashCode() {
        // The hash is 31 times id's hash plus action's hash; both strings must be non-null here,
        // while equals accepts nulls through areEqual.
        return this.action.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "OpenPlugin(id=" + this.id + ", action=" + this.action + ")";
    }
}
