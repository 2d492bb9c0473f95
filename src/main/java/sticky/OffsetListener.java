/*
 * Callback that receives an integer scroll offset.
 */
package sticky;

public interface OffsetListener {
    void onOffsetChanged(int offset);
}
