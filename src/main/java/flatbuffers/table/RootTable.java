/*
 * Reads a FlatBuffers root table from a ByteBuffer: init switches the caller's buffer to
 * little-endian and follows the root offset to the table. Table's vtable lookup then decides which
 * fields exist, and absent ones read as null or 0.
 */
package flatbuffers.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends Table {
    public static RootTable getRootAs(ByteBuffer _bb) {
        return init(_bb, new RootTable());
    }

    public static RootTable init(ByteBuffer _bb, RootTable obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root table's offset is stored at the buffer's current position.
        return obj.initAt(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public RootTable initAt(int _i, ByteBuffer _bb) {
        initTable(_i, _bb);
        return this;
    }

    public void initTable(int _i, ByteBuffer _bb) {
        initFrom(_i, _bb);
    }

    public Entry getElement(Entry obj, int j) {
        int o = getVtableOffset(6);
        // Vector elements are 4-byte offsets, so element 2 is read 8 bytes past the vector start
        // and followed to its table.
        return o != 0 ? obj.initAt(indirect(vectorStart(o) + j * 4), buffer) : null;
    }

    public int getShortField() {
        int o = getVtableOffset(6);
        return o != 0 ? getIntAt(o) : 0;
    }

    public int getIntField() {
        int o = getVtableOffset(4);
        return o != 0 ? buffer.getInt(o + offset) : 0;
    }
}
