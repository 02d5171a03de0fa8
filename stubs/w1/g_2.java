package w1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Stand-in: the shrunk name of androidx.exifinterface.media.ExifInterface (the members the code
 * calls). The platform's android.media.ExifInterface reads the stream.
 */
public final class g_2 {
    /** The byte order of the EXIF data; the platform reader hands back decoded values, so it is only passed on. */
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;

    private final android.media.ExifInterface exif;

    public g_2(InputStream in) throws IOException {
        this.exif = new android.media.ExifInterface(in);
    }

    /** getExifAttribute: the tag's value, or null when the image has no such tag. */
    public c_2 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new c_2(value);
    }
}
