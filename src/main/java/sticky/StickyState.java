/*
 * Geometry that a sticky item is measured against: attachment, top and bottom edges, and the
 * largest offset allowed.
 */
package sticky;

public interface StickyState {
    boolean isAttached();

    float getTop();

    float getBottom();

    float getMaxOffset();

    /**
     * Placeholder used until a real state is set; it is detached and reports 0 for every value.
     */
    StickyState EMPTY = new StickyState() {
        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public float getTop() {
            return 0;
        }

        @Override
        public float getBottom() {
            return 0;
        }

        @Override
        public float getMaxOffset() {
            return 0;
        }
    };

}
