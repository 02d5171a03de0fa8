/*
 * One comparator class switches on kind at every compare call. Each element is cast to the type
 * its kind expects, so elements of any other type throw ClassCastException.
 */
package app.ui;

import java.io.File;
import java.time.LocalDate;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;


/** Orders pairs by date, chat threads by newest update first, or files by name. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                LocalDate firstDate = (LocalDate) ((Pair) a).getFirst();
                return ComparisonsKt.compareValues(firstDate, (LocalDate) ((Pair) b).getFirst());
            case 1:
                // a and b are swapped, so larger updated values sort first; compareValues ranks
                // null below any non-null value.
                return ComparisonsKt.compareValues(((ChatThread) b).updated, ((ChatThread) a).updated);
            default:
                // Names are compared with String.compareTo, so case matters: B.txt sorts before
                // a.txt.
                String firstName = ((File) a).getName();
                return ComparisonsKt.compareValues(firstName, ((File) b).getName());
        }
    }
}
