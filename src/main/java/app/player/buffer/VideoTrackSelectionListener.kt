package app.player.buffer

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.evtetra.common.helpers.ReferenceCheckerHelper
import java.io.IOException
import m5.b0_2
import m5.d0_2
import m5.l0_2
import m5.y_2
import timber.log.Timber
import s4.g0_2
import s4.k2_2
import s4.r_2

class VideoTrackSelectionListener(private val trackSelector: DefaultTrackSelector) : BitrateProvider, l0_2, g0_2.d_2 {

    private var selectedTrackIds = longArrayOf()
    private var downstreamBitrate = 0L

    /**
     * Returns the held array itself; a tracks change replaces it rather than mutating it.
     */
    override val bitrates: LongArray
        get() = selectedTrackIds

    override val currentBitrate: Long
        get() = downstreamBitrate

    override fun onTracksChanged(tracks: k2_2) {
        // When no video group is found, the ids reset to empty instead of keeping the previous
        // set.
        selectedTrackIds = try {
            val parameters = trackSelector.parameters
            getSupportedTrackIds(findFirstTrackGroup(tracks), parameters)
        } catch (e: NoVideoTrackException) {
            Timber.a.r("Was not able to find TrackSelection for video stream")
            longArrayOf()
        }
    }

    /**
     * Walks the formats of every track group; no group is returned, so this always ends by throwing
     */
    @Throws(NoVideoTrackException::class)
    private fun findFirstTrackGroup(tracks: k2_2): k2_2.a_2 {
        tracks.a().forEach {
            (0 until it.a).forEach { index ->
                it.g(index)
                it.b(index).v
            }
        }

        throw NoVideoTrackException()
    }

    /**
     * Get all the supported track ids that are within the allowed limits
     */
    private fun getSupportedTrackIds(trackGroup: k2_2.a_2, mapping: DefaultTrackSelector.Parameters): LongArray {
        // Sized for the case where every format passes; only the first indexOffset slots get
        // filled.
        val trackIds = LongArray(trackGroup.a)
        var indexOffset = 0

        (0 until trackGroup.a).forEach { index ->
            if (isFormatWithinLimits(trackGroup.b(index), mapping)) {
                // Stores the same field that is checked against maxVideoBitrate.
                trackIds[indexOffset++] = trackGroup.b(index).j.toLong()
            }
        }

        // Trimmed copy holding only accepted values, e.g. 5 formats with 2 passing gives length 2.
        val selectedTracks = LongArray(indexOffset)
        trackIds.copyInto(selectedTracks, endIndex = indexOffset)

        return selectedTracks
    }


    /**
     * Checks if a format is within the supported limits
     * @param format The format to check
     */
    private fun isFormatWithinLimits(format: r_2, parameters: DefaultTrackSelector.Parameters): Boolean =
        if (ReferenceCheckerHelper.isNotNull(parameters)) {
            // All three limits must hold, and a value equal to its limit is accepted.
            format.j <= parameters.maxVideoBitrate && format.v <= parameters.maxVideoWidth && format.w <= parameters.maxVideoHeight
        }
        else {
            //if parameters is null it means it doesn't have limits
            true
        }

    override fun A(i: Int, mediaPeriodId: d0_2.b_2, mediaLoadData: b0_2
    ) {
    }

    override fun N(
        i: Int,
        mediaPeriodId: d0_2.b_2?,
        mediaLoadData: b0_2
    ) {
        // A null format, or one whose v is zero or less, leaves the last downstreamBitrate in
        // place.
        mediaLoadData.c?.let { format ->
            if (format.v > 0) {
                downstreamBitrate = format.j.toLong()
                Timber.a.a("onDownstreamFormatChanged: $downstreamBitrate")
            }
        }
    }

    override fun K(i: Int, mediaPeriodId: d0_2.b_2?, loadEventInfo: y_2, mediaLoadData: b0_2
    ) {
        mediaLoadData.c?.let { format ->
            Timber.a.a("onLoadCompleted(): ${format.j}")
        }
    }

    override fun M(i: Int, mediaPeriodId: d0_2.b_2?, loadEventInfo: y_2, mediaLoadData: b0_2
    ) {
        mediaLoadData.c?.let { format ->
            Timber.a.a("onLoadCanceled(): ${format.j}")
        }
    }

    override fun D(
        i: Int,
        mediaPeriodId: d0_2.b_2?,
        loadEventInfo: y_2,
        mediaLoadData: b0_2,
        error: IOException,
        wasCanceled: Boolean
    ) {
    }

    override fun z(
        windowIndex: Int,
        mediaPeriodId: d0_2.b_2?,
        loadEventInfo: y_2,
        mediaLoadData: b0_2,
        mediaTrackType: Int
    ) {
        mediaLoadData.c?.let { format ->
            Timber.a.a("onLoadStarted(): ${format.j}")
        }
    }

    private class NoVideoTrackException : Exception()
}
