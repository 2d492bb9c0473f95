/*
 * Mutable handshake type and packet, defaulting to HelloRequest and empty.
 */
package tls

import io.ktor.utils.io.core.ByteReadPacket

class HandshakeMessage {
    var type: HandshakeType = HandshakeType.HelloRequest
    var packet: ByteReadPacket = ByteReadPacket.Empty
}
