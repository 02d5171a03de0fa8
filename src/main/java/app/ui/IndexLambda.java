/*
 * For either value of kind, converts its Number argument to an int, calls items.get with it and
 * returns null, so an index outside the list throws from get.
 */
package app.ui;

import java.util.List;

public final class IndexLambda extends W1.l_2 implements V1.c_2 {
    public final int kind;
    public final List items;

    public IndexLambda(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
        }
    }
}
