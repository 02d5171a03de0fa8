package t1;

/**
 * Stand-in: the shrunk name of emoji2's EmojiProcessor.ProcessorSm, the state machine that walks
 * the code point trie (the members the code calls).
 */
public final class p_2 {
    /** State: 1 default, 2 walking the trie. */
    public int a = 1;
    private final s_2 root;
    /** Current node. */
    public s_2 c;
    /** The node of the last complete match. */
    public s_2 d;
    /** The last code point seen. */
    public int e;
    /** How many code points the current walk has taken. */
    public int f;

    public p_2(s_2 root) {
        this.root = root;
        this.c = root;
    }

    /** reset. */
    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /**
     * shouldUseEmojiPresentationStyleForSingleCodepoint: the emoji is drawn as an emoji by default
     * (MetadataItem's emojiStyle field), or the code point before was the emoji variation selector.
     */
    public boolean b() {
        // The config's emoji-as-default-style setting is not consulted, unlike emoji2, which also
        // checks it.
        u1.c_2 item = c.b.b();
        int offset = item.a(6);
        boolean emojiStyle = offset != 0 && item.b.get(offset + item.a) != 0;
        return emojiStyle || e == 0xFE0F;
    }
}
