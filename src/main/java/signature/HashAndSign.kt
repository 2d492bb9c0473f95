package signature

/**
 * One hash and signature algorithm pair a TLS peer supports, by name (e.g. "SHA256" with "RSA").
 */
data class HashAndSign(val hash: String, val sign: String)
