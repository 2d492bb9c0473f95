package app.io.channel

import io.ktor.utils.io.c_2
import io.ktor.utils.io.y_2

/**
 * Adapts a channel into a writable channel.
 */
interface WriteChannelFactory {

    /**
     * Creates a write channel for the given [channel].
     */
    fun toWriteChannel(channel: c_2): y_2
}
