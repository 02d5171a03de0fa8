package emoji;

/** Stand-in: a made-up name of emoji2's TypefaceEmojiRasterizer (t1.v_2 implements it). */
public interface EmojiGlyph {
    /** The cached glyph flags (bit 4: drawn by the system font). */
    int getFlags();
}
