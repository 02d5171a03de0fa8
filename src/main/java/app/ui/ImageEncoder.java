/*
 * Loads an image from a content Uri, shrinks it by a power-of-two sample size, corrects its
 * orientation from the "Orientation" attribute and returns Base64 text of a quality-85 JPEG. The
 * Uri is opened three times in sequence, once for the bounds, once for the sampled decode and once
 * for the attribute, because each reader consumes its stream. d builds a fresh instance bound to a
 * new continuation, and j runs that instance's m with Unit, which does all the work. A null image
 * stream or a failed decode ends in IllegalStateException("no image").
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import app.plugin.PluginSupport;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageEncoder extends O1.j_2 implements V1.e_2 {
    public final Context context;
    public final Uri uri;

    public ImageEncoder(Context context, Uri uri, M1.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object obj) {
        // Copies context and uri into a new instance, so each run carries its own continuation.
        return new ImageEncoder(this.context, this.uri, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Casts the second argument to M1.c_2 and runs m on the fresh instance from d, never on
        // this one.
        return ((ImageEncoder) d((M1.c_2) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        try {
            // Runs before any I/O, so whatever PluginSupport.throwIfFailure throws for obj stops
            // the work before any stream opens.
            PluginSupport.throwIfFailure(obj);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int orientation = 1;
            // With inJustDecodeBounds set, this first decode only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.uri;
            InputStream boundsStream = contentResolver.openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                } catch (Throwable e) {
                    // On a decoder error the stream is closed with the error attached and the
                    // error is rethrown. The normal path closes the stream after the try.
                    CloseableKt.closeFinally(boundsStream, e);
                    throw e;
                }
                boundsStream.close();
            }
            int largestSide = Math.max(options.outWidth, options.outHeight);
            // If the bounds pass read no size, because the stream was null or the image
            // unreadable, the larger side is zero or negative. Clamping it to 1 makes the loop
            // stop at sampleSize 1.
            if (largestSide < 1) {
                largestSide = 1;
            }
            // Largest power of two that keeps the longer side at or above 1280 px
            int sampleSize = 1;
            // Doubles the sample size while the side divided by the next size stays at 1280 or
            // more. 4000 px gives 2 (4000/2 = 2000, then 4000/4 = 1000 stops), 2000 px gives 1,
            // and 6000 px gives 4 (6000/4 = 1500, then 6000/8 = 750 stops).
            while (true) {
                int nextSampleSize = sampleSize * 2;
                if (largestSide / nextSampleSize < 1280) {
                    break;
                }
                sampleSize = nextSampleSize;
            }
            // Reopened because the bounds pass has already consumed the first stream.
            InputStream imageStream = context.getContentResolver().openInputStream(uri);
            if (imageStream != null) {
                Bitmap bitmap;
                try {
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = sampleSize;
                    bitmap = BitmapFactory.decodeStream(imageStream, null, decodeOptions);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(imageStream, e);
                    throw e;
                }
                imageStream.close();
                if (bitmap != null) {
                    // A null stream here, or a missing "Orientation" entry, leaves orientation at
                    // 1, so the bitmap stays as decoded.
                    InputStream exifStream = context.getContentResolver().openInputStream(uri);
                    if (exifStream != null) {
                        try {
                            w1.g_2 exif = new w1.g_2(exifStream);
                            w1.c_2 orientationAttribute = exif.c("Orientation");
                            if (orientationAttribute != null) {
                                try {
                                    orientation = orientationAttribute.e(exif.f);
                                } catch (NumberFormatException e) {
                                    // unreadable value: keep the default orientation
                                }
                            }
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(exifStream, e);
                            throw e;
                        }
                        exifStream.close();
                    }
                    Matrix matrix = new Matrix();
                    Bitmap bitmapCreateBitmap;
                    // Values 2 and 4 mirror horizontally and vertically, and 3, 6 and 8 rotate by
                    // 180, 90 and 270 degrees. Values 1, 5, 7 and any others leave the bitmap
                    // unchanged. Each transform builds a new, filtered bitmap.
                    if (orientation == 2) {
                        matrix.preScale(-1.0f, 1.0f);
                        bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    } else if (orientation == 3) {
                        matrix.postRotate(180.0f);
                        bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    } else if (orientation == 4) {
                        matrix.preScale(1.0f, -1.0f);
                        bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    } else if (orientation == 6) {
                        matrix.postRotate(90.0f);
                        bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    } else if (orientation == 8) {
                        matrix.postRotate(270.0f);
                        bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    } else {
                        bitmapCreateBitmap = bitmap;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compression happens before either bitmap is recycled, because recycling
                    // frees the pixels the encoder reads.
                    bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                    // The transformed copy is recycled only when it is a separate object, so the
                    // untransformed path recycles its single bitmap once.
                    if (bitmapCreateBitmap != bitmap) {
                        bitmapCreateBitmap.recycle();
                    }
                    bitmap.recycle();
                    // Flag 2 is Base64.NO_WRAP, so the returned string has no line breaks.
                    String encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
                    return encoded;
                }
            }
            // Reached when the image stream is null or decodeStream returns null.
            throw new IllegalStateException("no image");
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow as the same object,
            // never wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as the coroutine body does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
