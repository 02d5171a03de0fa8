package T1;

import java.io.File;

/**
 * Stand-in: the shrunk name of kotlin.io.FileSystemException (the code makes it for "no such file"
 * and "already exists").
 */
public class a_2 extends kotlin.io.FileSystemException {
    public a_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
