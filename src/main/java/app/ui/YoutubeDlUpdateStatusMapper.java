/*
 * A lookup table from YoutubeDL.UpdateStatus ordinals to switch indices: DONE maps to 1,
 * ALREADY_UP_TO_DATE to 2, and every other status stays 0.
 */
package app.ui;

import com.yausername.youtubedl_android.YoutubeDL;

public abstract class YoutubeDlUpdateStatusMapper {
    public static final int[] $SwitchMap$com$yausername$youtubedl_android$YoutubeDL$UpdateStatus;

    // Switch indices for the update statuses handled by the app
    static {
        final int[] indices = new int[YoutubeDL.UpdateStatus.values().length];
        // Each entry is guarded by NoSuchFieldError so the table still builds if that constant is
        // missing from the library present at runtime.
        try {
            indices[YoutubeDL.UpdateStatus.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[YoutubeDL.UpdateStatus.ALREADY_UP_TO_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$yausername$youtubedl_android$YoutubeDL$UpdateStatus = indices;
    }
}
