package emoji;

import android.text.Editable;

/**
 * Stand-in: a made-up name of emoji2's EmojiEditableFactory (the members the code uses). It makes
 * the platform's editable text.
 */
public class SpanEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile SpanEditableFactory instance;
    /** android.text.DynamicLayout$ChangeWatcher, when the platform has it. */
    public static Class<?> watcherClass;
}
