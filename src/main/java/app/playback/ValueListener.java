/*
 * A callback that receives a new int value and a fromUser boolean.
 */
package app.playback;

public interface ValueListener {
    void onValueChanged(int newValue, boolean fromUser);
}
