package app.ui;

import java.util.List;

public final class ChatMessage {
    public final List actions;
    public final boolean failed;
    public final boolean fromUser;
    public final String text;

    /**
     * Bit 4 of mask replaces actions with J1.u_2.e whatever was passed. failed is true unless bit
     * 8 is set. For example, mask 4 gives the default actions with failed true, and mask 12 gives
     * the default actions with failed false.
     */
    public ChatMessage(boolean fromUser, String text, List actions, int mask) {
        if ((mask & 4) != 0) {
            actions = J1.u_2.e;
        }
        boolean failed = (mask & 8) == 0;
        // The null checks run after the replacement, so null actions are accepted when bit 4 is
        // set.
        W1.k_2.f(text, "text");
        W1.k_2.f(actions, "actions");
        this.fromUser = fromUser;
        this.text = text;
        this.actions = actions;
        this.failed = failed;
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
        return W1.k_2.b(this.text, chatMessage.text) && W1.k_2.b(this.actions, chatMessage.actions) && this.failed == chatMessage.failed;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.failed) + ((this.actions.hashCode() + B1.d_2.c(Boolean.hashCode(this.fromUser) * 31, 31, this.text)) * 31);
    }

    public final String toString() {
        return "ChatMessage(user=" + this.fromUser + ", text=" + this.text + ", actions=" + this.actions + ", failed=" + this.failed + ")";
    }
}
