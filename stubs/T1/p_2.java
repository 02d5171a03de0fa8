package T1;

import java.io.File;

/** Stand-in: the shrunk name of kotlin.io.TerminateException (stops copyRecursively's walk). */
public class p_2 extends kotlin.io.FileSystemException {
    public p_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
