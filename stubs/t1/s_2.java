package t1;

import android.util.SparseArray;

/**
 * Stand-in: the shrunk name of emoji2's MetadataRepo.Node, one step of the emoji code point trie
 * (the fields the code reads).
 */
public class s_2 {
    /** Children by code point. */
    public SparseArray a;
    /** The emoji that ends at this node, or null. */
    public v_2 b;
}
