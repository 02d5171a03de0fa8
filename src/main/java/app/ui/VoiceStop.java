/*
 * Immutable PluginMarker value holding one cancel flag; two instances are equal exactly when their
 * flags match, and the hash and text form come from that flag alone.
 */
package app.ui;

public final class VoiceStop implements PluginMarker {
    public final boolean cancel;
    public VoiceStop(boolean cancel) { this.cancel = cancel; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoiceStop)) return false;
        VoiceStop other = (VoiceStop) o;
        return this.cancel == other.cancel;
    }

    @Override
    public final int hashCode() { return Boolean.hashCode(cancel); }

    @Override
    public final String toString() { return "VoiceStop(cancel=" + cancel + ")"; }
}
