package app.player.listener;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.io.IOException;

import media.LoadEventInfo;
import media.MediaEventListener;
import media.MediaEvents;
import media.MediaLoadData;

import mediaformat.GroupProduct;

/**
 * Media event listener that forwards only format changes as item selections; other events are
 * ignored.
 */
public class ForwardingEventListener implements MediaEventListener {

    private final PositionListener listener;

    public ForwardingEventListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownstreamFormatChanged(
            int windowIndex,
            MediaEvents.PeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
        GroupProduct forman = mediaLoadData.trackFormat;
        // Forwards only when a format exists and reports at least one selected entry.
        if (ReferenceCheckerHelper.isNotNull(forman) && forman.selectedCount > 0) {
            listener.onSelectedItem(forman.selectedIndex);
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaEvents.PeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaEvents.PeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaEvents.PeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int wasCanceled) {

    }

    @Override
    public void onLoadError(int windowIndex, MediaEvents.PeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaEvents.PeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }
}
