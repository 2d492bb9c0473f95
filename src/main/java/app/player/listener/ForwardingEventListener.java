/*
 * Turns media loading events into bitrate reports. Of the MediaSourceEventListener callbacks only
 * onDownstreamFormatChanged acts: when the newly selected track format is present, has a positive
 * width and a known bitrate, that bitrate goes to the PositionListener as the int argument of
 * onSelectedItem. The load and upstream-discard callbacks are empty.
 */
package app.player.listener;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.io.IOException;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaLoadData;

import androidx.media3.common.Format;

public class ForwardingEventListener implements MediaSourceEventListener {

    private final PositionListener listener;

    public ForwardingEventListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownstreamFormatChanged(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
        Format forman = mediaLoadData.trackFormat;
        // width > 0 lets through only formats with a width, so an audio format whose width is
        // Format.NO_VALUE (-1) is skipped, as is a video format whose bitrate is NO_VALUE.
        if (ReferenceCheckerHelper.isNotNull(forman) && forman.width > 0
                && forman.bitrate != Format.NO_VALUE) {
            listener.onSelectedItem(forman.bitrate);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }
}
