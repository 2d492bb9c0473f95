package tls

/**
 * An AEAD (GCM) cipher suite as the record cipher uses it: the JDK cipher name and the sizes that
 * split the key material into keys and fixed IVs (RFC 5246 6.3, RFC 5288).
 *
 * @param jdkCipherName        transformation for javax.crypto.Cipher, e.g. "AES/GCM/NoPadding"
 * @param keyStrengthInBytes   length of each write key
 * @param fixedIvLength        length of each implicit (fixed) IV part
 * @param ivLength             length of the whole nonce: the fixed part and the explicit one
 * @param cipherTagSizeInBytes length of the authentication tag
 * @param macStrengthInBytes   length of each MAC key (0 for AEAD suites)
 */
class CipherSuite(
    val jdkCipherName: String,
    val keyStrengthInBytes: Int,
    val fixedIvLength: Int,
    val ivLength: Int,
    val cipherTagSizeInBytes: Int,
    val macStrengthInBytes: Int,
)
