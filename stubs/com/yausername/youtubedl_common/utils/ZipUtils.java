package com.yausername.youtubedl_common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Stand-in: youtubedl-android's com.yausername.youtubedl_common.utils.ZipUtils (unzip). */
public final class ZipUtils {
    public static final ZipUtils INSTANCE = new ZipUtils();

    private ZipUtils() {
    }

    /** Unpacks sourceFile into targetDirectory; an entry that would land outside it is refused. */
    public void unzip(File sourceFile, File targetDirectory) throws IOException, IllegalAccessException {
        String root = targetDirectory.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(sourceFile))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File destination = new File(targetDirectory, entry.getName());
                if (!destination.getCanonicalPath().startsWith(root)) {
                    throw new IllegalAccessException("Entry is outside of the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    destination.mkdirs();
                    continue;
                }
                destination.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(destination)) {
                    copy(zip, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
