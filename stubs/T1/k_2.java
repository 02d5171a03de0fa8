package T1;

import java.io.File;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: the shrunk name of kotlin.io.FileTreeWalk (start, direction, onFail); it hands on to the
 * real walk, which T1.i iterates.
 */
public final class k_2 {
    final FileTreeWalk walk;

    public k_2(File start, l_2 direction, V1.e_2 onFail) {
        this.walk = FilesKt.walk(start, FileWalkDirection.valueOf(direction.name())).onFail((Function2) onFail);
    }
}
