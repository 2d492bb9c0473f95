/*
 * Process-wide in-memory holder of the channel list; store replaces the list and reset puts back
 * an empty one.
 */
package app.factory.sales

import app.channel2.ChannelDataEntry
import com.evtetra.common.storages.Storage

object ChannelStorage : Storage<List<ChannelDataEntry>> {

    /**
     * Starts empty, so a get before any store returns an empty list.
     */
    private var channels: List<ChannelDataEntry> = mutableListOf()

    override fun get(): List<ChannelDataEntry> {
        return channels
    }

    override fun store(newChannels: List<ChannelDataEntry>) {
        channels = newChannels
    }

    override fun reset() {
        channels = mutableListOf()
    }

}
