package w1;

import java.nio.ByteOrder;

/**
 * Stand-in: the shrunk name of androidx.exifinterface's ExifAttribute (the members the code calls).
 * It holds the value as android.media.ExifInterface decoded it.
 */
public final class c_2 {
    private final String value;

    public c_2(String value) {
        this.value = value;
    }

    /** getIntValue: throws NumberFormatException when the value is not a number. */
    public int e(ByteOrder byteOrder) {
        // byteOrder goes unused, since the platform already decoded the string, while the
        // library's attribute decodes its raw bytes with it.
        return Integer.parseInt(value.trim());
    }
}
