/*
 * Stores sticky items and their states by position and receives offsets.
 */
package sticky;

public interface StickyManager extends OffsetListener {
    void setStickyItem(int position, TranslatableItem listener);

    void setItemState(int position, StickyState state);

    void removeAt(int position);
}
