/*
 * Immutable value for a tool call's outcome: a success flag, a text and an error string, with
 * value-based equals, hashCode and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ToolResult {
    public final String error;

    public final boolean ok;

    public final String text;

    /**
     * Only error is checked for null. ok is not tied to either string, so callers decide whether
     * text or error carries the meaning.
     */
    public ToolResult(String text, String error, boolean ok) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.ok = ok;
        this.text = text;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolResult)) {
            return false;
        }
        ToolResult toolResult = (ToolResult) obj;
        // Compares ok first, then text, then error; two results are equal only if all three match.
        if (this.ok != toolResult.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, toolResult.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, toolResult.error);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.ok) * 31;
        // Mixes ok, text and error, the same fields equals compares, so equal results hash alike.
        return this.error.hashCode() + B1.d_2.c(hashCode, 31, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToolResult(ok=");
        sb.append(this.ok);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", error=");
        return B1.d_2.p(sb, this.error, ")");
    }
}
