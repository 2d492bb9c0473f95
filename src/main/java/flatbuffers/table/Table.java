package flatbuffers.table;

import java.nio.ByteBuffer;

/**
 * Base for reading a flatbuffer table; offset, vtableStart and vtableLength are all fixed by
 * initFrom.
 */
public class Table {
    Charsets charsets = Charsets.getDefault();
    protected int offset;
    protected ByteBuffer buffer;
    private int vtableStart;
    private int vtableLength;

    /**
     * Follows a relative offset stored at i, so a value of 12 at 100 yields 112.
     */
    protected int indirect(int i) {
        return i + buffer.getInt(i);
    }

    // Fields beyond the vtable's length are absent and read as 0.
    protected int getVtableOffset(int prop) {
        return prop < vtableLength ? buffer.getShort(vtableStart + prop) : 0;
    }

    /**
     * A null buffer resets all positions to 0, so every field then reads as absent.
     */
    protected void initFrom(int i, ByteBuffer buf) {
        buffer = buf;
        if (buffer != null) {
            offset = i;
            // The table starts with a signed offset back to its vtable.
            vtableStart = i - buffer.getInt(i);
            // The vtable's first short is its length in bytes, which bounds the slots
            // getVtableOffset may read.
            vtableLength = buffer.getShort(vtableStart);
        } else {
            offset = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    // Skips the vector's length prefix.
    protected int vectorStart(int i) {
        int o2 = i + offset;
        return indirect(o2) + 4;
    }

    /**
     * Follows the offset stored in the field to the int it points to.
     */
    protected int getIntAt(int i) {
        return buffer.getInt(i + offset + buffer.getInt(i + offset));
    }
}
