package B;

/**
 * Stand-in: the shrunk name of androidx.emoji2.text.MetadataRepo, the emoji font's metadata: the
 * typeface, the metadata list and c, the root of the code point trie (filled as emoji are added;
 * the stand-in adds none).
 */
public class B0_2 {
    public final android.graphics.Typeface a;
    public final Object b;
    public final t1.s_2 c = new t1.s_2();

    public B0_2(android.graphics.Typeface typeface, Object metadataList) {
        this.a = typeface;
        this.b = metadataList;
        this.c.a = new android.util.SparseArray();
    }
}
