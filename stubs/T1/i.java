package T1;

import java.io.File;
import java.util.Iterator;

/** Stand-in: the shrunk name of kotlin.io.FileTreeWalk.FileTreeWalkIterator (an AbstractIterator of files). */
public final class i extends J1.b_2 {
    private final Iterator<File> files;

    public i(k_2 walk) {
        this.files = walk.walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
