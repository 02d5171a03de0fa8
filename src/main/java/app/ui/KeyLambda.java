/*
 * A one-argument key function whose branch is chosen by kind. The short constructor leaves key and
 * items null, which only suits the identity branch. Kind 6 needs both, since it calls key with the
 * index and the item stored at that index.
 */
package app.ui;

import java.util.List;

/**
 * The key of a lazy list item. Kind 1 keys a chat message by the message object itself (its
 * identity), so a message keeps its key while the list grows. Kind 6 keys the item at an index by
 * the (index, item) key function it is given, as itemsIndexed does.
 */
public final class KeyLambda implements V1.c_2 {
    public final int kind;
    public final Object key;
    public final List items;

    public KeyLambda(int kind) {
        this(kind, null, null);
    }

    public KeyLambda(int kind, Object key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 6: {
                int index = ((Number) obj).intValue();
                return ((V1.e_2) this.key).j(index, this.items.get(index));
            }
            default:
                // Any kind other than 6 lands here, and the key follows the object's identity
                // rather than equals.
                return System.identityHashCode(obj);
        }
    }
}
