/*
 * Value type that describes one part by url, size and sha256 string, with equality and text output
 * over those three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;


public final class RuntimePart {

    public final String url;

    public final long size;

    public final String sha256;

    /**
     * The constructor takes size first, then url and sha256, unlike the field order, so callers
     * must pass the arguments in this order.
     */
    public RuntimePart(long size, String url, String sha256) {
        this.url = url;
        this.size = size;
        this.sha256 = sha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimePart)) {
            return false;
        }
        RuntimePart other = (RuntimePart) obj;
        // Two parts are equal only when url, size and sha256 all match, with the strings compared
        // by value.
        if (!Intrinsics.areEqual(this.url, other.url) || this.size != other.size || !Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.sha256.hashCode() + B1.d_2.e(this.size, this.url.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RuntimePart(url=");
        sb.append(this.url);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(")");
        return sb.toString();
    }
}
