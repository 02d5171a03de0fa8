package t1;

/**
 * Stand-in: the shrunk name of emoji2's TypefaceEmojiRasterizer (EmojiMetadata), the data of one
 * emoji in the metadata (the members the code calls). emoji.EmojiGlyph is its other name.
 */
public class v_2 implements emoji.EmojiGlyph {
    /** Cached flags: the low two bits say whether the system font has the glyph (0 unknown, 1 no, 2 yes). */
    public int c;

    private final u1.c_2 item;

    public v_2(u1.c_2 item) {
        this.item = item;
    }

    /** getMetadataItem. */
    public u1.c_2 b() {
        return item;
    }

    @Override
    public int getFlags() {
        return c;
    }
}
