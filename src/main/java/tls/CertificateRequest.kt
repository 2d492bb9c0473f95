package tls

import signature.HashAndSign
import javax.security.auth.x500.X500Principal

/**
 * @param types        certificate type ids
 * @param hashAndSign  supported hash and signature algorithms
 * @param authorities  certificate authority names
 */
class CertificateRequest(
    val types: ByteArray,
    val hashAndSign: Array<HashAndSign>,
    val authorities: Set<X500Principal>,
)
