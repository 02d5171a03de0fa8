/*
 * Turns an image behind a content Uri into a JPEG file in the app's files directory and returns
 * that file's path relative to the directory. The Uri is opened three separate times, once for the
 * bounds, once for the pixel decode and once for the EXIF tag, because each pass consumes its
 * stream. The size is cut in two stages, first by power-of-two sampling while decoding and then by
 * an exact scale in a matrix that also carries the rotation.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

import app.plugin.PluginSupport;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageCompressor extends O1.j_2 implements V1.e_2 {
    public final Context context;
    public final Uri uri;

    public ImageCompressor(Context context, Uri uri, M1.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object value) {
        return new ImageCompressor(this.context, this.uri, continuation);
    }

    /**
     * Builds a fresh copy bound to the given continuation and runs its m with Unit, so every call
     * starts from the top.
     */
    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ImageCompressor) d((M1.c_2) continuation, scope)).m(Unit.INSTANCE);
    }

    // Downscales the picture to at most 1280 px, applies the EXIF rotation and stores it as JPEG
    @Override
    public final Object m(Object result) {
        try {
            PluginSupport.throwIfFailure(result);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            // With inJustDecodeBounds set, this first decode only fills outWidth and outHeight and
            // yields no bitmap.
            options.inJustDecodeBounds = true;
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.uri;
            InputStream boundsStream = contentResolver.openInputStream(uri);
            Intrinsics.checkNotNull(boundsStream);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } catch (Throwable error) {
                // On failure closeFinally closes the stream with the error attached and the error
                // is rethrown; on success the stream is closed explicitly after the block.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(boundsStream, error);
                }
            }
            boundsStream.close();
            // Doubles the sample size while the longest side divided by twice the size still
            // reaches 1280. For example, 4000 by 3000 gives 4000/2 = 2000, so the size becomes 2,
            // then 4000/4 = 1000, so it stops, and the decode is about 2000 by 1500. This keeps
            // the decoded image at or above 1280 whenever the source is.
            for (; Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 1280; sampleSize *= 2) {}
            InputStream decodeStream = context.getContentResolver().openInputStream(uri);
            Intrinsics.checkNotNull(decodeStream);
            Bitmap bitmap;
            try {
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(decodeStream, error);
                }
            }
            decodeStream.close();
            if (bitmap == null) {
                throw new IllegalStateException("not an image");
            }
            InputStream exifStream = context.getContentResolver().openInputStream(uri);
            Intrinsics.checkNotNull(exifStream);
            float rotation;
            try {
                int orientation = new ExifInterface(exifStream).getAttributeInt("Orientation", 0);
                // Only orientation codes 3, 6 and 8 rotate, by 180, 90 and 270 degrees; a missing
                // tag reads as 0, and every other code leaves the image unrotated.
                rotation = orientation != 3 ? orientation != 6 ? orientation != 8 ? 0.0F : 270.0F : 90.0F : 180.0F;
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(exifStream, error);
                }
            }
            exifStream.close();
            // Finishes the downscale: a 2000-pixel longest side gives 1280/2000 = 0.64, while
            // anything already at or below 1280 keeps scale 1, so small images are never enlarged.
            float scale = Math.min(1.0F, 1280.0F / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Rotation is added after the scale, and createBitmap with filter true applies both in
            // one filtered pass over the whole bitmap.
            matrix.postRotate(rotation);
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            String randomId = UUID.randomUUID().toString();
            // The name comes from the first 8 characters of a random UUID inside the photos
            // folder; this relative string is also the method's result.
            String relativePath = B1.d_2.l("photos/", StringsKt.take(randomId, 8), ".jpg");
            File file = new File(context.getFilesDir(), relativePath);
            File parentFile = file.getParentFile();
            // Creates the photos folder on first use; its result is not checked, and a missing
            // folder surfaces when the output stream opens.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                scaled.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(outputStream, error);
                }
            }
            outputStream.close();
            return relativePath;
        } catch (Throwable thrown) {
            // Any failure, including IOException from the streams, leaves m unchanged through
            // sneakyThrow rather than being returned as a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
