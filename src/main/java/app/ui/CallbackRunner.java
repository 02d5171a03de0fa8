package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Both branches do the same thing: hand the items, passed through CollectionsKt.first, to the callback and
 * return kotlin.Unit.INSTANCE.
 */
public final class CallbackRunner implements V1.a_2 {

    public final int variant;

    public final V1.c_2 callback;

    public final List items;

    public CallbackRunner(V1.c_2 callback, List items, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.callback.l(CollectionsKt.first(this.items));
                return Unit.INSTANCE;
            default:
                this.callback.l(CollectionsKt.first(this.items));
                return Unit.INSTANCE;
        }
    }
}
