/*
 * Narrows the default track selection so that a player can be limited to video, with audio and
 * closed captions each allowed or not. Both flags are fixed at construction. When a flag is false,
 * the matching selection hook returns null and that renderer gets no track. When it is true, the
 * base selector's choice is kept. Video selection is inherited unchanged, and every track type the
 * base selector routes to its "other" path is always left unselected.
 */
package com.evtetra.common.exoplayer

import android.content.Context
import android.util.Pair
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo

/**
 * The track selector extending [DefaultTrackSelector], with limiting ability
 * of audio, subtitles and other tracks.
 */
class RestrictiveTrackSelector (
        adaptiveTrackSelectionFactory: ExoTrackSelection.Factory,
        private val isAudioAllowed: Boolean,
        private val isCCAllowed: Boolean,
        context: Context)
    : DefaultTrackSelector(context, adaptiveTrackSelectionFactory) {

    /**
     * With null, the audio renderer is left without a track, so the video plays silently.
     */
    @Throws(ExoPlaybackException::class)
    override fun selectAudioTrack(mappedTrackInfo: MappedTrackInfo,
                                  rendererFormatSupports: Array<Array<IntArray>>,
                                  mixedMimeTypeAdaptationSupports: IntArray,
                                  params: Parameters)
            : Pair<ExoTrackSelection.Definition, Int>? {
        return if (isAudioAllowed)
            super.selectAudioTrack(mappedTrackInfo, rendererFormatSupports,
                    mixedMimeTypeAdaptationSupports, params)
        else
            null
    }

    /**
     * Ignores its arguments and always returns null, whatever the flags, so no track outside
     * video, audio and text is ever chosen.
     */
    @Throws(ExoPlaybackException::class)
    override fun selectOtherTrack(trackType: Int,
                                  groups: TrackGroupArray,
                                  formatSupport: Array<IntArray>,
                                  params: Parameters)
            : ExoTrackSelection.Definition? {
        return null
    }

    /**
     * When captions are allowed, the language hint is passed to the base selection unchanged.
     */
    @Throws(ExoPlaybackException::class)
    override fun selectTextTrack(mappedTrackInfo: MappedTrackInfo,
                                 rendererFormatSupports: Array<Array<IntArray>>,
                                 params: Parameters,
                                 language: String?)
            : Pair<ExoTrackSelection.Definition, Int>? {
        return if (isCCAllowed)
            super.selectTextTrack(mappedTrackInfo, rendererFormatSupports, params, language)
        else
            null
    }

}
