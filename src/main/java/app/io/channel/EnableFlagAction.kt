package app.io.channel

import io.ktor.network.sockets.SocketOptions
import kotlin.jvm.functions.Function1

/**
 * Turns the flag on for options that support it; other options are left as they are.
 */
internal object EnableFlagAction : Function1<SocketOptions, Unit> {

    override fun invoke(config: SocketOptions) {
        // Other option types pass through unchanged, making the action safe to apply to any
        // options.
        if (config is SocketOptions.TCPClientSocketOptions) {
            config.noDelay = true
        }
    }
}
