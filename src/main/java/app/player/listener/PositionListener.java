/*
 * Single callback; ForwardingEventListener passes it a track bitrate.
 */
package app.player.listener;

public interface PositionListener {
    void onSelectedItem(int index);
}
