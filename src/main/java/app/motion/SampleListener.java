package app.motion;

/**
 * Hears from the motion collectors: a message when the sensors could not be started, and a call
 * once enough samples are collected for a summary.
 */
public interface SampleListener {
    void onMessage(String message);

    void onReady();
}
