/*
 * One-argument callback with four constructors, each fixing kind and how the four shared fields
 * are typed, so l(obj) knows which casts to make. Kinds 0 and 1 turn an index into a selection,
 * clearing a text state before forwarding it; kind 2 switches to a chat and loads its messages;
 * and kind 3 saves a food entry for a date and then forwards it.
 */
package app.ui;

import diary.FoodDiaryStore;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandler implements V1.c_2 {
    public final Object input;
    public final Object next;
    public final Object target;
    public final P.Y_2 state;
    public final int kind;

    public SelectionHandler(FoodDiaryStore target, LocalDate input, V1.c_2 next, P.Y_2 state) {
        this.kind = 3;
        this.target = target;
        this.input = input;
        this.next = next;
        this.state = state;
    }

    public SelectionHandler(ChatStore next, P.Y_2 state, P.Y_2 target, P.Y_2 input) {
        this.kind = 2;
        this.next = next;
        this.state = state;
        this.target = target;
        this.input = input;
    }

    public SelectionHandler(P.Y_2 state, V1.c_2 next, P.Y_2 target, P.Y_2 input) {
        this.kind = 0;
        this.state = state;
        this.next = next;
        this.target = target;
        this.input = input;
    }

    public SelectionHandler(List input, V1.c_2 next, P.Y_2 state, P.Y_2 target) {
        this.kind = 1;
        this.input = input;
        this.next = next;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                // getOrNull turns an out-of-range index into a no-op, and an option equal to the
                // current target value is skipped too, so reselecting neither clears input nor
                // calls next.
                String opt = (String) CollectionsKt.getOrNull((List) this.state.getValue(), (Integer) obj);
                if (opt != null && !opt.equals(((P.Y_2) this.target).getValue())) {
                    ((P.Y_2) this.input).setValue("");
                    ((V1.c_2) this.next).l(opt);
                }
                return Unit.INSTANCE;
            case 1:
                int i = ((Integer) obj).intValue();
                List<?> list = (List<?>) this.input;
                // An index at or past the end of the list sets state to true instead of
                // forwarding: with three items, index 3 sets the flag and index 1 forwards the
                // second item.
                if (i >= list.size()) {
                    this.state.setValue(Boolean.TRUE);
                } else {
                    ((P.Y_2) this.target).setValue("");
                    ((V1.c_2) this.next).l(list.get(i));
                }
                return Unit.INSTANCE;
            case 2:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // The selected id is stored first, then its messages replace target and the input
                // flag is set to false.
                this.state.setValue(id);
                List msgs = ((ChatStore) this.next).getMessages(id);
                ((P.Y_2) this.target).setValue(msgs);
                ((P.Y_2) this.input).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                FoodEntry entry = (FoodEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                FoodDiaryStore diary = (FoodDiaryStore) this.target;
                Object date = this.input;
                // The entry is added for the stored date before state is reset to null, and next
                // is called only after addEntry returns.
                diary.addEntry((LocalDate) date, entry);
                this.state.setValue(null);
                ((V1.c_2) this.next).l(entry);
                return Unit.INSTANCE;
        }
    }
}
