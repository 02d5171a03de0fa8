package app.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final List<CommandCall> actions;
    public final boolean temporary;
    public final boolean fromUser;
    public final String text;

    /**
     * Bit 4 of mask replaces actions with an empty list whatever was passed. Bit 8 replaces temporary
     * with false. For example, mask 4 gives the default actions with the given temporary, and mask
     * 12 gives the default actions with temporary false.
     */
    public ChatMessage(boolean fromUser, String text, List actions, boolean temporary, int mask) {
        if ((mask & 4) != 0) {
            actions = CollectionsKt.emptyList();
        }
        if ((mask & 8) != 0) {
            temporary = false;
        }
        // The null checks run after the replacement, so null actions are accepted when bit 4 is
        // set.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.fromUser = fromUser;
        this.text = text;
        this.actions = actions;
        this.temporary = temporary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        if (this.fromUser != chatMessage.fromUser) {
            return false;
        }
        return Intrinsics.areEqual(this.text, chatMessage.text) && Intrinsics.areEqual(this.actions, chatMessage.actions) && this.temporary == chatMessage.temporary;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.temporary) + ((this.actions.hashCode() + B1.d_2.c(Boolean.hashCode(this.fromUser) * 31, 31, this.text)) * 31);
    }

    public final String toString() {
        return "ChatMessage(user=" + this.fromUser + ", text=" + this.text + ", actions=" + this.actions + ", temporary=" + this.temporary + ")";
    }
}
