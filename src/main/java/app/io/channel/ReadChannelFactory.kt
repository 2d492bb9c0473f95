package app.io.channel

import io.ktor.utils.io.b0_2
import io.ktor.utils.io.c_2

/**
 * Adapts a channel into a readable channel.
 */
interface ReadChannelFactory {

    /**
     * Creates a read channel for the given [channel].
     */
    fun toReadChannel(channel: c_2): b0_2
}
