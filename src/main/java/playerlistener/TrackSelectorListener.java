package playerlistener;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * Told when a track selector has been created and configured, so the player can be built with it.
 */
public interface TrackSelectorListener {

    void onCreateTrackSelector(DefaultTrackSelector trackSelector);
}
