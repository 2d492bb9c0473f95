/*
 * Mediates between a live TV view and channel selection. onSelect stores the channel's sales
 * division, shows the channel, logs an analytics event, and then resolves and plays a stream URL.
 * dispose releases the view and clears both references.
 */
package app.livetv2;

import android.content.Context;

import com.evtetra.common.interfaces.Disposable;

import app.channel.ChannelStreamEntry;
import app.channel2.ChannelDataEntry;
import app.factory.sales.SalesDivisionPrefs;
import app.factory.sales.SelectionCallback;
import app.tracking.AnalyticsTracker;
import cyneren.util.CyneRenUtils;

public class LiveTvController implements SelectionCallback, Disposable {

    private Context context;
    private LiveTvView view;

    public LiveTvController(Context context, LiveTvView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Picks the RTSP or HLS entry from the channel's stream types. It returns null when no entry
     * of that type is found, and otherwise the entry's URL.
     */
    public static String resolveStreamUrl(ChannelDataEntry channel, boolean isRTSP) {
        String streamUrl = null;
        final ChannelStreamEntry streamEntry;
        if (isRTSP) {
            streamEntry = SalesDivisionPrefs.findChannel(channel.streamTypes, ChannelStreamEntry.StreamType.RTSP.toString());
        } else {
            streamEntry = SalesDivisionPrefs.findChannel(channel.streamTypes, ChannelStreamEntry.StreamType.HLS.toString());
        }
        if (streamEntry != null) {
            streamUrl = streamEntry.getUrlOrEmpty();
        }
        return streamUrl;
    }

    private void loadStream(ChannelDataEntry channel) {
        // The protocol is read from CyneRenUtils on each load, and a null URL is passed straight
        // to the view.
        String streamUrl = resolveStreamUrl(channel, CyneRenUtils.isRtspEnabled());
        view.play(streamUrl);
    }

    @Override
    public void onSelect(ChannelDataEntry channel, int position) {
        SalesDivisionPrefs.saveSalesDivision(context, channel.salesDivision);
        view.showChannel(channel);
        // Track
        AnalyticsTracker.getInstance().trackEvent("LIVE TV: " + channel.displayText);

        loadStream(channel);
    }

    @Override
    public void dispose() {
        // After this both fields are null, so onSelect must not run on a disposed controller.
        context = null;
        view.dispose();
        view = null;
    }

    public interface LiveTvView extends Disposable {

        void showChannel(ChannelDataEntry channel);

        void play(String streamUrl);
    }
}
