package tls

/**
 * The type byte of a TLS handshake message (RFC 5246, 7.4). Only the type the messages here use.
 */
enum class HandshakeType(val code: Int) {
    HelloRequest(0),
}
