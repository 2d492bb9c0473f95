/*
 * Stores an auto-play flag and later replays it to a listener.
 */
package app.autoplay;

public interface AutoPlayPreference {

    void setAutoPlay(boolean autoPlay);

    void applyAutoPlay();

}
