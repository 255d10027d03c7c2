/*
 * The caller fills all four fields before fieldOffset is used.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A table in a FlatBuffers buffer, as emoji2's metadata reader copies it (flatbuffer Table): the
 * buffer, the table's position in it, and its vtable's start and size.
 */
public class BufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The offset of the field at vtableOffset from the table's position, or 0 when it is absent. */
    public final int fieldOffset(int vtableOffset) {
        // An offset past the vtable belongs to a field the writer didn't know. With vtableSize 8,
        // offset 4 reads the short at vtableStart + 4, while offset 10 gives 0.
        if (vtableOffset < this.vtableSize) {
            return this.buffer.getShort(this.vtableStart + vtableOffset);
        }
        return 0;
    }
}
