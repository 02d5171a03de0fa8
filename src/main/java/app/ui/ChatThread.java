/*
 * Immutable holder whose fields are set once in the constructor. The history row reads updated as
 * epoch milliseconds, and messages is kept as the very list passed in, unchecked in element type.
 */
package app.ui;

import java.util.List;

/** One chat thread of the assistant, as ChatStore saves it: id, title, last update and messages. */
public final class ChatThread {
    public final String chatId;
    public final String title;
    public final long updated;
    public final List messages;

    public ChatThread(String chatId, String title, long updated, List messages) {
        this.chatId = chatId;
        this.title = title;
        this.updated = updated;
        this.messages = messages;
    }
}
