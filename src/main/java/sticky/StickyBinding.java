/*
 * Binding that hands a translatable item to a manager at its own position.
 */
package sticky;

public interface StickyBinding {
    void setStickyItem(TranslatableItem listener);

    void detach();

    int getPosition();
}
