package app.io.channel

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ReaderJob

/**
 * Adapts a channel into a writable channel.
 */
interface WriteChannelFactory {

    /**
     * Creates a write channel for the given [channel].
     */
    fun toWriteChannel(channel: ByteChannel): ReaderJob
}
