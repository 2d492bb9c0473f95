/*
 * A callback with a single onTick method that takes no arguments.
 */
package app.playback;

public interface TickListener {
    void onTick();
}
