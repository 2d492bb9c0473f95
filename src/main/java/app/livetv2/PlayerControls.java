/*
 * Playback control contract: stop, release, pause, play and query the current position.
 */
package app.livetv2;

public interface PlayerControls {

    void stop();

    void release();

    void pause();

    void play();

    int getPosition();
}
