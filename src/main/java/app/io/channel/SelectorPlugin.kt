/*
 * Creates ktor socket builders from a selector, and configure() applies EnableFlagAction, which
 * turns on noDelay for TCP client options.
 */
package app.io.channel

import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.Configurable
import io.ktor.network.sockets.SocketBuilder
import io.ktor.network.sockets.aSocket

fun createPlugin(selector: SelectorManager): SocketBuilder =
    aSocket(selector)

fun <T : Configurable<out T, *>> T.configure(): T = configure { EnableFlagAction(this) }
