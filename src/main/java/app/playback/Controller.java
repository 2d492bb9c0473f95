/*
 * Contract for an int position and size, a running state, a reset, and value and tick listeners.
 */
package app.playback;

public interface Controller {
    int getPosition();
    void setPosition(int position);
    int getSize();

    boolean isRunning();
    void reset();

    void addValueListener(ValueListener listener);
    void addTickListener(TickListener listener);
}
