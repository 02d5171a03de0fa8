package u1;

import java.nio.ByteBuffer;

/**
 * Stand-in: the shrunk name of emoji2's MetadataItem, a FlatBuffers table in the emoji metadata
 * (the members the code calls).
 */
public class c_2 {
    /** The table's position in the buffer. */
    public int a;
    /** The metadata buffer. */
    public ByteBuffer b;

    /** __offset: where the field at this vtable offset is, relative to the table, or 0 if absent. */
    public int a(int vtableOffset) {
        int vtable = a - b.getInt(a);
        return vtableOffset < b.getShort(vtable) ? b.getShort(vtable + vtableOffset) : 0;
    }
}
