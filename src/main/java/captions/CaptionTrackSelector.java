package captions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/**
 * Track selector of the video players that tells its listener, on the main thread, whether the
 * current media has text (caption) tracks, so the screen can show its caption button. With
 * forceDefaultTrack set, a text track the stream marks as default is selected when the
 * parameters pick none.
 */
public class CaptionTrackSelector extends DefaultTrackSelector {

    /** Told whether the media being played has text tracks. */
    public interface Listener {
        void onTextTracksAvailable(boolean available);
    }

    private final Listener listener;
    private final boolean forceDefaultTrack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CaptionTrackSelector(ExoTrackSelection.Factory trackSelectionFactory, Listener listener,
                                Context context, boolean forceDefaultTrack) {
        super(context, trackSelectionFactory);
        this.listener = listener;
        this.forceDefaultTrack = forceDefaultTrack;
    }

    @Override
    protected ExoTrackSelection.Definition[] selectAllTracks(MappedTrackInfo mappedTrackInfo,
                                                             int[][][] rendererFormatSupports,
                                                             int[] rendererMixedMimeTypeAdaptationSupports,
                                                             Parameters params) throws ExoPlaybackException {
        final boolean hasTextTracks = hasTextTracks(mappedTrackInfo);
        if (listener != null) {
            mainHandler.post(() -> listener.onTextTracksAvailable(hasTextTracks));
        }
        return super.selectAllTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, params);
    }

    @Override
    protected Pair<ExoTrackSelection.Definition, Integer> selectTextTrack(MappedTrackInfo mappedTrackInfo,
                                                                          int[][][] rendererFormatSupports,
                                                                          Parameters params,
                                                                          String selectedAudioLanguage) throws ExoPlaybackException {
        Pair<ExoTrackSelection.Definition, Integer> selection =
                super.selectTextTrack(mappedTrackInfo, rendererFormatSupports, params, selectedAudioLanguage);
        if (selection != null || !forceDefaultTrack) {
            return selection;
        }
        for (int renderer = 0; renderer < mappedTrackInfo.getRendererCount(); renderer++) {
            if (mappedTrackInfo.getRendererType(renderer) != C.TRACK_TYPE_TEXT) {
                continue;
            }
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(renderer);
            for (int group = 0; group < groups.length; group++) {
                TrackGroup trackGroup = groups.get(group);
                for (int track = 0; track < trackGroup.length; track++) {
                    Format format = trackGroup.getFormat(track);
                    if ((format.selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0) {
                        return Pair.create(new ExoTrackSelection.Definition(trackGroup, track), renderer);
                    }
                }
            }
        }
        return null;
    }

    private static boolean hasTextTracks(MappedTrackInfo mappedTrackInfo) {
        for (int renderer = 0; renderer < mappedTrackInfo.getRendererCount(); renderer++) {
            if (mappedTrackInfo.getRendererType(renderer) == C.TRACK_TYPE_TEXT
                    && mappedTrackInfo.getTrackGroups(renderer).length > 0) {
                return true;
            }
        }
        return false;
    }
}
