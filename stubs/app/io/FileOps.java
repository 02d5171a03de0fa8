package app.io;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in: a made-up name of kotlin.io.FilesKt (deleteRecursively, writeText). */
public final class FileOps {
    private FileOps() {
    }

    /** deleteRecursively() */
    public static boolean deleteTree(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** writeText(text) (UTF-8) */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
