package t1;

import android.content.Context;

/**
 * Stand-in: the shrunk name of emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader
 * (the members that its load task, DispatchTask kind 17, uses).
 */
public class q_2 {
    public Context a;
    /** The font provider helper. */
    public Object c;
    /** Guards h. */
    public final Object d = new Object();
    /** The loader callback; null once the loader is cleaned up. */
    public V0.a_2 h;

    /** retrieveFontInfo: there is no downloadable-font provider to ask here. */
    public j1.i b() {
        throw new RuntimeException("fetchFonts failed (no font provider)");
    }

    /** cleanUp. */
    public void a() {
        synchronized (d) {
            h = null;
        }
    }
}
