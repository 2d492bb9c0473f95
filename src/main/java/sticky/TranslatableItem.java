/*
 * State that can also be moved vertically by a given offset.
 */
package sticky;

public interface TranslatableItem extends StickyState {
    void setOffsetY(float offset);
}
