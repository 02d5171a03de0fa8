/*
 * An immutable value holding a request id, an action name and a numeric nonce. Two requests are
 * equal only when all three fields match, and toString prints all three.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PluginRequest {
    public final String id;
    public final String action;
    public final long nonce;

    /**
     * The nonce comes first in the parameter list, while equality and toString treat id first.
     */
    public PluginRequest(long nonce, String id, String action) {
        this.id = id;
        this.action = action;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PluginRequest)) {
            return false;
        }
        PluginRequest other = (PluginRequest) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        return nonce == other.nonce;
    }

    @Override
    public final int hashCode() {
        // The hash calls id.hashCode() and action.hashCode() directly, so a null id or action
        // throws here even though equals accepts nulls. The result is (id*31 + action)*31 +
        // hash(nonce).
        int result = (id.hashCode() * 31 + action.hashCode()) * 31;
        return Long.hashCode(nonce) + result;
    }

    @Override
    public final String toString() {
        return "PluginRequest(id=" + id + ", action=" + action + ", nonce=" + nonce + ")";
    }
}
