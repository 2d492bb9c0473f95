/*
 * Callback that receives the stored auto-play choice as an enable or disable call.
 */
package app.autoplay;

public interface AutoPlayCallback {
    void disableAutoPlay();

    void enableAutoPlay();
}
