package tls

/**
 * The protocol version of a TLS record, as its major and minor bytes (RFC 5246, 6.2.1). Only the
 * version the records here use.
 */
enum class ProtocolVersion(val major: Int, val minor: Int) {
    TLS12(3, 3),
}
