/*
 * Drops every thread whose chatId matches this thread's id, saves the rest, then reloads from the
 * store and publishes that list to items.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Removes a chat thread by id and publishes the updated list. */
public final class RemoveItemAction implements V1.a_2 {

    public final ChatStore list;
    public final ChatThread itemId;
    public final P.Y_2 items;

    public RemoveItemAction(ChatStore list, ChatThread itemId, P.Y_2 items) {
        this.list = list;
        this.itemId = itemId;
        this.items = items;
    }

    @Override
    public final Object a() {
        String threadId = itemId.chatId;
        ChatStore chatStore = list;
        Intrinsics.checkNotNullParameter(threadId, "id");
        // A missing id still saves the list unchanged; duplicate matches are all dropped.
        List currentPage = chatStore.loadThreads();
        Collection destination = new ArrayList();
        for (Object thread : currentPage) {
            if (!Intrinsics.areEqual(((ChatThread) thread).chatId, threadId)) {
                destination.add(thread);
            }
        }
        chatStore.saveThreads((List) destination);
        // Publishes what the store returns after saving, not the filtered local copy.
        List updatedPage = chatStore.loadThreads();
        items.setValue(updatedPage);
        return Unit.INSTANCE;
    }
}
