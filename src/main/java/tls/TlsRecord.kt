/*
 * Holds a record's type, version and packet; defaults Handshake, TLS12, empty.
 */
package tls

import io.ktor.utils.io.core.ByteReadPacket

class TlsRecord(
    val type: ContentType = ContentType.Handshake,
    val version: ProtocolVersion = ProtocolVersion.TLS12,
    val packet: ByteReadPacket = ByteReadPacket.Empty,
)
