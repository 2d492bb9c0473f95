package flatbuffers.table;

import java.nio.ByteBuffer;

/**
 * A table that is an element of the root table's vector.
 */
public final class Entry extends Table {
    public Entry initAt(int i, ByteBuffer buffer) {
        initFrom(i, buffer);
        return this;
    }
}
