/*
 * Keeps two bitrate values for a video stream and exposes them through BitrateProvider. When the
 * player reports new tracks, onTracksChanged finds the first group with a selected video track. It
 * keeps the bitrate of each format in that group that fits the track selector's maximum bitrate,
 * width and height. When no such group exists, it keeps an empty list. As a media source event
 * listener, onDownstreamFormatChanged records the bitrate of the video format now being delivered,
 * while the other load callbacks only log or do nothing.
 */
package app.player.buffer

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.evtetra.common.helpers.ReferenceCheckerHelper
import java.io.IOException
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.LoadEventInfo
import timber.log.Timber
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.Format

class VideoTrackSelectionListener(private val trackSelector: DefaultTrackSelector) : BitrateProvider, MediaSourceEventListener, Player.Listener {

    /**
     * Holds bitrates, not ids: one Format.bitrate per allowed track, in group order. It is empty
     * until a video group is found, and a format with an unknown bitrate is stored as
     * Format.NO_VALUE (-1).
     */
    private var selectedTrackIds = longArrayOf()
    /**
     * Bitrate of the last delivered video format. It stays 0 until the first video format arrives
     * and is never reset.
     */
    private var downstreamBitrate = 0L

    override fun getBitrates(): LongArray =
        selectedTrackIds

    override fun getCurrentBitrate(): Long =
        downstreamBitrate

    override fun onTracksChanged(tracks: Tracks) {
        // The whole list is replaced on every tracks change, so if no video group is found, the
        // previous bitrates are dropped in favour of an empty array.
        selectedTrackIds = try {
            val parameters = trackSelector.parameters
            getSupportedTrackIds(findFirstTrackGroup(tracks), parameters)
        } catch (e: NoVideoTrackException) {
            Timber.w("Was not able to find TrackSelection for video stream")
            longArrayOf()
        }
    }

    /**
     * Returns the first track group that has a selected video format; throws when there is none
     */
    @Throws(NoVideoTrackException::class)
    private fun findFirstTrackGroup(tracks: Tracks): Tracks.Group {
        // Groups and tracks are scanned in order and the first selected track with a positive
        // width decides the group; audio and text formats have width Format.NO_VALUE and are
        // skipped.
        tracks.getGroups().forEach {
            (0 until it.length).forEach { index ->
                if (it.isTrackSelected(index) && it.getTrackFormat(index).width > 0) {
                    return it
                }
            }
        }

        throw NoVideoTrackException()
    }

    /**
     * Get all the supported track ids that are within the allowed limits
     */
    private fun getSupportedTrackIds(trackGroup: Tracks.Group, mapping: DefaultTrackSelector.Parameters): LongArray {
        // Sized for the case where every track passes; indexOffset counts the passing tracks and
        // is also the next free slot.
        val trackIds = LongArray(trackGroup.length)
        var indexOffset = 0

        (0 until trackGroup.length).forEach { index ->
            if (isFormatWithinLimits(trackGroup.getTrackFormat(index), mapping)) {
                // Example: bitrates 500000, 1200000 and 3000000 with maxVideoBitrate 2000000 leave
                // trackIds as [500000, 1200000, 0] and indexOffset as 2.
                trackIds[indexOffset++] = trackGroup.getTrackFormat(index).bitrate.toLong()
            }
        }

        val selectedTracks = LongArray(indexOffset)
        // Copies only the filled prefix, so the example above returns [500000, 1200000]; if no
        // track passes, an empty array is returned.
        trackIds.copyInto(selectedTracks, endIndex = indexOffset)

        return selectedTracks
    }


    /**
     * Checks if a format is within the supported limits
     * @param format The format to check
     */
    private fun isFormatWithinLimits(format: Format, parameters: DefaultTrackSelector.Parameters): Boolean =
        if (ReferenceCheckerHelper.isNotNull(parameters)) {
            // All three limits must hold. A format with an unknown bitrate, width or height (-1)
            // passes, and the default parameters use Integer.MAX_VALUE, which lets every format
            // through.
            format.bitrate <= parameters.maxVideoBitrate && format.width <= parameters.maxVideoWidth && format.height <= parameters.maxVideoHeight
        }
        else {
            //if parameters is null it means it doesn't have limits
            true
        }

    override fun onUpstreamDiscarded(i: Int, mediaPeriodId: MediaSource.MediaPeriodId, mediaLoadData: MediaLoadData
    ) {
    }

    override fun onDownstreamFormatChanged(
        i: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData
    ) {
        // Only formats with a positive width update the value, so audio format changes leave the
        // last video bitrate in place.
        mediaLoadData.trackFormat?.let { format ->
            if (format.width > 0) {
                downstreamBitrate = format.bitrate.toLong()
                Timber.d("onDownstreamFormatChanged: $downstreamBitrate")
            }
        }
    }

    override fun onLoadCompleted(i: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData
    ) {
        mediaLoadData.trackFormat?.let { format ->
            Timber.d("onLoadCompleted(): ${format.bitrate}")
        }
    }

    override fun onLoadCanceled(i: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData
    ) {
        mediaLoadData.trackFormat?.let { format ->
            Timber.d("onLoadCanceled(): ${format.bitrate}")
        }
    }

    override fun onLoadError(
        i: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
    }

    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        mediaTrackType: Int
    ) {
        mediaLoadData.trackFormat?.let { format ->
            Timber.d("onLoadStarted(): ${format.bitrate}")
        }
    }

    /**
     * Thrown only by findFirstTrackGroup and caught only in onTracksChanged.
     */
    private class NoVideoTrackException : Exception()
}
