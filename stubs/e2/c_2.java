package e2;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** Stand-in: the shrunk name of kotlin.text.LinesIterator (the lines of a text); it hands on to lineSequence(). */
public final class c_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public c_2(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
