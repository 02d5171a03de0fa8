package j1;

import android.net.Uri;

/**
 * Stand-in: the shrunk name of androidx.core.provider.FontsContractCompat.FontInfo (a: the font
 * file's Uri, e: the result code, 0 when the font is there).
 */
public class i {
    public final Uri a;
    public final int e;

    public i(Uri uri, int resultCode) {
        this.a = uri;
        this.e = resultCode;
    }
}
