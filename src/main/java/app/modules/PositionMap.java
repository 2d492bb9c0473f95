/*
 * Maps an adapter position to the module that owns it and the row offset inside that module.
 * Lookups return PositionInfo objects drawn from a small pool, which callers recycle after
 * reading, and NONE marks a position that no module covers.
 */
package app.modules;

import util.pool.Pool;
import util.pool.SimplePool;

public interface PositionMap {
    /**
     * A map with zero items; its locate returns null, not NONE.
     */
    PositionMap EMPTY = new PositionMap() {
        @Override
        public PositionInfo locate(final int position) {
            return null;
        }

        @Override
        public int size() {
            return 0;
        }
    };
    /**
     * A shared sentinel that callers compare by identity; it is built directly rather than
     * obtained, so it is not taken from the pool.
     */
    PositionInfo NONE = new PositionInfo();

    PositionInfo locate(int position);

    int size();

    public static class PositionInfo {
        /**
         * A shared pool constructed with 10, so that frequent lookups during scrolling can reuse
         * instances.
         */
        private static final Pool<PositionInfo> POOL = new SimplePool<PositionInfo>(10);
        public int offset;
        public int moduleIndex;

        public static PositionInfo obtain(final int offset, final int moduleIndex) {
            // Reuses a pooled instance when the pool has one, and otherwise allocates; both fields
            // are always overwritten.
            PositionInfo info = POOL.acquire();

            if (info == null) {
                info = new PositionInfo();
            }

            info.offset = offset;
            info.moduleIndex = moduleIndex;
            return info;
        }

        public void recycle() {
            // The instance goes back to the pool, so the caller must not read it after this call.
            POOL.release(this);
        }

        private PositionInfo() {
        }
    }
}
