package U0;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;

/**
 * Stand-in: a shrunk class into which the shrinker merged several libraries' members: Compose's
 * Canvas (a) and Velocity(x, y) (e), kotlin.sequences' iterator builder (z), and androidx.core's
 * TypefaceCompatUtil.mmap (B).
 */
public final class n_2 {
    private n_2() {
    }

    /**
     * Canvas(modifier, onDraw): a "Canvas" node; onDraw runs at once on a plain DrawScope (nothing
     * is drawn, and the stand-in does not measure, so its size is zero).
     */
    public static void a(b0.p_2 modifier, V1.c_2 onDraw, Object composer, int changed) {
        y0.G_2 node = y0.G_2.emit(composer, "Canvas");
        node.setModifier(modifier);
        // onDraw runs here, during composition, unlike Compose's Canvas, which calls it in the
        // draw phase with the measured size.
        V0.d_2 density = (V0.d_2) ((P.o_2) composer).k(z0.j0_2.h);
        onDraw.l(new k0.b_2(density, 0L));
    }

    /** Velocity(x, y), packed as two floats */
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** iterator { block } (kotlin.sequences) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Iterator z(V1.e_2 block) {
        return kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) block);
    }

    /** TypefaceCompatUtil.mmap(context, uri): the file behind uri mapped read-only, or null. */
    public static MappedByteBuffer B(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
