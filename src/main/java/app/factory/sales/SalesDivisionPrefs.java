/*
 * Static helpers around the selected sales division, stored under one key in the default
 * SharedPreferences. They read it (writing a default on first read), save a changed value, match
 * it against the channel list from ChannelStorage, and pick a stream entry and its URL for a
 * channel. The class keeps no state of its own.
 */
package app.factory.sales;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.alarms.AppSettings2;
import app.channel.ChannelStreamEntry;
import app.channel2.ChannelDataEntry;
import logging.Logger2;

import java.util.List;
import java.util.Objects;

public class SalesDivisionPrefs {

    /**
     * Never returns null: a missing value is replaced by a fixed default division, which is also
     * committed so later reads see it.
     */
    public static String getSalesDivision(Context context) {
        Logger2.debug(null, "== getChanelSalesDivisionFromPrefs ", null);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String salesDivision = settings.getString(AppSettings2.selectedChannelKey, null);
        if (salesDivision == null) {
            salesDivision = "QVC";
            settings.edit().putString(AppSettings2.selectedChannelKey,
                    salesDivision).commit();
        }
        return salesDivision;
    }

    public static ChannelDataEntry findSalesDivision(Context context) {
        return findSalesDivisionWithFallback(context, false);
    }

    /**
     * Returns the channel whose division matches the stored one. For example, with stored B and
     * list [A, B] where B's getHasIroa is false, it returns A when fallback is on and B when off.
     */
    public static ChannelDataEntry findSalesDivisionWithFallback(
            Context context, boolean fallBackEnabled
    ) {
        String salesDivision = getSalesDivision(context);

        List<ChannelDataEntry> channels = ChannelStorage.INSTANCE.get();

        // getSalesDivision never returns null, so an empty list is the only way to reach the final
        // null.
        if (salesDivision != null && !channels.isEmpty()) {
            for (ChannelDataEntry channel : channels) {
                if (channel.getSalesDivisionOrDefault().equals(salesDivision)) {
                    if (fallBackEnabled && !channel.getHasIroa()) {
                        return channels.get(0);
                    }
                    return channel;
                }
            }
            // A non-empty list with no matching division gives null, not the first channel.
            return null;
        } else if (!channels.isEmpty()) {
            return channels.get(0);
        }
        return null;
    }

    /**
     * Returns the first stream whose type label equals the given text; streams without a type are
     * skipped, and a null list or no match yields null.
     */
    public static ChannelStreamEntry findChannel(
            List<ChannelStreamEntry> channelStreams, String streamSalesDivision
    ) {
        if (channelStreams != null) {
            for (ChannelStreamEntry stream : channelStreams) {
                ChannelStreamEntry.StreamType type = stream.getStreamType();
                if (type != null) {
                    if (Objects.equals(type.getLabel(), streamSalesDivision)) {
                        return stream;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Null or blank input is ignored; otherwise the value is written only when nothing non-blank
     * is stored or it differs, so resaving the current value writes nothing.
     */
    public static void saveSalesDivision(Context context, String salesDivision) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        if (salesDivision != null && !salesDivision.trim().isEmpty()) {
            String currentSalesDiv = settings.getString(AppSettings2.selectedChannelKey, null);
            if (currentSalesDiv == null || currentSalesDiv.trim().isEmpty()) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(AppSettings2.selectedChannelKey, salesDivision);
                editor.commit();
            } else if (!salesDivision.equals(currentSalesDiv)) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putString(AppSettings2.selectedChannelKey, salesDivision);
                editor.commit();
            }
        }
    }

    /**
     * Matches on streamType.toString() and prefers the precaptioned URL only when requested and
     * non-empty; null arguments or no matching stream give null.
     */
    public static String resolveChannelName(
            ChannelDataEntry selectedChanel, ChannelStreamEntry.StreamType streamType,
            boolean isPrecaptioningRequested
    ) {
        String channelName = null;
        if (selectedChanel != null && streamType != null) {
            ChannelStreamEntry channelStream =
                    findChannel(selectedChanel.getStreamTypes(), streamType.toString());
            if (channelStream != null) {
                String stock = channelStream.getUrlOrEmpty();
                String precaptioned =
                        isPrecaptioningRequested ? channelStream.getPrecaptionedUrl() : null;
                channelName =
                        isPrecaptioningRequested && precaptioned != null && !precaptioned.isEmpty()
                                ? precaptioned : stock;
            }
        }
        return channelName;
    }
}
