package tls

import buffer.Packet

/**
 * Mutable holder that starts as a HelloRequest with an empty packet.
 */
class HandshakeMessage {
    var type: HandshakeType = HandshakeType.HelloRequest
    var packet: Packet = Packet.Empty
}
