package app.io.channel

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterJob

/**
 * Adapts a channel into a readable channel.
 */
interface ReadChannelFactory {

    /**
     * Creates a read channel for the given [channel].
     */
    fun toReadChannel(channel: ByteChannel): WriterJob
}
