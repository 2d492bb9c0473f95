/*
 * Binding that supplies a state for its own position to a manager.
 */
package sticky;

public interface StickyTarget {

    void detach();

    void setItemState(StickyState  state);

    int getPosition();
}
