/*
 * Immutable value holding the outcome of taking in a command: the text that was heard, a list of
 * calls, a reply string and a chat flag, with value-based equals, hashCode and toString.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Результат приёма команды
public final class CommandResult {
    public final List calls;

    public final String heard;

    public final boolean chat;

    public final String reply;

    /**
     * heard, calls and reply are checked for null in that order and fail with an exception naming
     * the parameter. The constructor takes reply second and calls third, which differs from the
     * field order, so callers must match the parameter order.
     */
    public CommandResult(String heard, String reply, List calls, boolean chat) {
        Intrinsics.checkNotNullParameter(heard, "heard");
        Intrinsics.checkNotNullParameter(calls, "calls");
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.heard = heard;
        this.calls = calls;
        this.reply = reply;
        this.chat = chat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandResult)) {
            return false;
        }
        CommandResult commandResult = (CommandResult) obj;
        // Results are equal only when heard, calls, reply and chat all match. calls uses List
        // equality, so the lists must hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.heard, commandResult.heard) || !Intrinsics.areEqual(this.calls, commandResult.calls)) {
            return false;
        }
        if (Intrinsics.areEqual(this.reply, commandResult.reply)) {
            return this.chat == commandResult.chat;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes heard, calls, reply and chat, the same four fields that equals compares, so equal
        // results get equal hashes.
        return Boolean.hashCode(this.chat) + B1.d_2.c((this.calls.hashCode() + (this.heard.hashCode() * 31)) * 31, 31, this.reply);
    }

    @Override
    public final String toString() {
        return "CommandResult(heard=" + this.heard + ", calls=" + this.calls + ", reply=" + this.reply + ", chat=" + this.chat + ")";
    }
}
