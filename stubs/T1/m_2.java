package T1;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in: the shrunk name of kotlin.io.FilesKt (the members the code calls). */
public final class m_2 {
    private m_2() {
    }

    /** copyTo(target, overwrite = true) */
    public static File h0(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    /** deleteRecursively() */
    public static boolean i0(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** readBytes() */
    public static byte[] k0(File file) {
        return FilesKt.readBytes(file);
    }

    /** readText() (UTF-8) */
    public static String l0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** toRelativeString(base) */
    public static String m0(File file, File base) {
        return FilesKt.toRelativeString(file, base);
    }

    /** writeBytes(array) */
    public static void n0(File file, byte[] array) {
        FilesKt.writeBytes(file, array);
    }
}
