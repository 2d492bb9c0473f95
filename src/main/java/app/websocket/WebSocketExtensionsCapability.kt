package app.websocket

import app.capability.Capability

/**
 * Marker capability with no payload; its name is its text form.
 */
object WebSocketExtensionsCapability : Capability<Unit> {
    override fun toString(): String = "WebSocketExtensionsCapability"
}
