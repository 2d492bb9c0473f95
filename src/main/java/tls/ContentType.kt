package tls

/**
 * The content type byte of a TLS record (RFC 5246, 6.2.1). Only the type the records here use.
 */
enum class ContentType(val code: Int) {
    Handshake(22),
}
