package app.playback;

/**
 * Playback side of a built player that follows the visibility of its module: while hidden, the
 * player's quality boosting is held back. IDLE belongs to no player and ignores the calls.
 */
public interface PlaybackState {

    PlaybackState IDLE = hidden -> { };

    void setHidden(boolean hidden);
}
