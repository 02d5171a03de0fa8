/*
 * Coroutine body that loads a named file from the app's files directory as a downsampled bitmap
 * wrapped in i0.e_2. It returns null when the file is missing or cannot be decoded. d copies the
 * loader with a new continuation, j runs a fresh copy with Unit, and m decodes in two passes:
 * bounds first, then a sampled decode.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapFileLoader extends O1.j_2 implements V1.e_2 {
    public final Context context;
    public final String fileName;

    public BitmapFileLoader(Context context, String str, M1.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = str;
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object obj) {
        String str = this.fileName;
        return new BitmapFileLoader(this.context, str, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((BitmapFileLoader) d((M1.c_2) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.Q(obj);
        File file = new File(this.context.getFilesDir(), this.fileName);
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // Largest power-of-two sample size that keeps the longer side at or above 1280 px
        int i = 1;
        // Example: for a 5000×3000 image, 5000/2 = 2500 ≥ 1280, so the size becomes 2; then 5000/4
        // = 1250 < 1280 stops the loop at 2. Images under 2560 px on the longer side stay at 1.
        while (Math.max(options.outWidth, options.outHeight) / (i * 2) >= 1280) {
            i *= 2;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = i;
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath(), options2);
        if (decodeFile != null) {
            return new i0.e_2(decodeFile);
        }
        return null;
    }
}
