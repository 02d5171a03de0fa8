package P1;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.enums.EnumEntriesKt;

/**
 * Stand-in: the shrunk name of kotlin.enums.EnumEntries (an enum's entries list). An enum makes it
 * with new P1.a_2(values()).
 */
public final class a_2 extends AbstractList<Object> implements RandomAccess {
    private final List entries;

    public a_2(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
