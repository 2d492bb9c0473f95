package tls.record

import tls.CipherSuite
import tls.ContentType
import tls.ProtocolVersion
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * The GCM ciphers of one record (RFC 5288, 3): the nonce is the write IV's fixed part followed by
 * the 8-byte explicit part; the additional data is the sequence number, the content type, the
 * version and the length of the plain content. The key material is laid out as RFC 5246, 6.3
 * gives it: client MAC key, server MAC key, client key, server key, client IV, server IV. This side
 * is the client, so it writes with the client's key and reads with the server's.
 */

fun encryptCipher(
    suite: CipherSuite,
    keyMaterial: ByteArray,
    type: ContentType,
    recordLength: Int,
    recordIv: Long,
    recordSeq: Long,
): Cipher {
    val cipher = Cipher.getInstance(suite.jdkCipherName)
    cipher.init(Cipher.ENCRYPT_MODE, clientKey(suite, keyMaterial), nonce(suite, clientIv(suite, keyMaterial), recordIv))
    cipher.updateAAD(additionalData(type, recordLength, recordSeq))
    return cipher
}

/**
 * [recordLength] is the length of the whole record as received: the explicit nonce, the
 * encrypted content and the tag.
 */
fun decryptCipher(
    suite: CipherSuite,
    keyMaterial: ByteArray,
    type: ContentType,
    recordLength: Int,
    recordIv: Long,
    recordSeq: Long,
): Cipher {
    val contentLength = recordLength - (suite.ivLength - suite.fixedIvLength) - suite.cipherTagSizeInBytes
    val cipher = Cipher.getInstance(suite.jdkCipherName)
    cipher.init(Cipher.DECRYPT_MODE, serverKey(suite, keyMaterial), nonce(suite, serverIv(suite, keyMaterial), recordIv))
    cipher.updateAAD(additionalData(type, contentLength, recordSeq))
    return cipher
}

private fun nonce(suite: CipherSuite, fixedIv: ByteArray, recordIv: Long): GCMParameterSpec {
    val iv = fixedIv.copyOf(suite.ivLength)
    iv.writeLongBigEndian(suite.fixedIvLength, recordIv)
    return GCMParameterSpec(suite.cipherTagSizeInBytes * 8, iv)
}

private fun additionalData(type: ContentType, contentLength: Int, recordSeq: Long): ByteArray {
    val aad = ByteArray(13)
    aad.writeLongBigEndian(0, recordSeq)
    aad[8] = type.code.toByte()
    aad[9] = ProtocolVersion.TLS12.major.toByte()
    aad[10] = ProtocolVersion.TLS12.minor.toByte()
    aad.writeShortBigEndian(11, contentLength.toShort())
    return aad
}

private fun keyAlgorithm(suite: CipherSuite) = suite.jdkCipherName.substringBefore("/")

private fun clientKey(suite: CipherSuite, keyMaterial: ByteArray) =
    SecretKeySpec(keyMaterial, 2 * suite.macStrengthInBytes, suite.keyStrengthInBytes, keyAlgorithm(suite))

private fun serverKey(suite: CipherSuite, keyMaterial: ByteArray) =
    SecretKeySpec(
        keyMaterial,
        2 * suite.macStrengthInBytes + suite.keyStrengthInBytes,
        suite.keyStrengthInBytes,
        keyAlgorithm(suite),
    )

private fun clientIv(suite: CipherSuite, keyMaterial: ByteArray): ByteArray {
    val start = 2 * suite.macStrengthInBytes + 2 * suite.keyStrengthInBytes
    return keyMaterial.copyOfRange(start, start + suite.fixedIvLength)
}

private fun serverIv(suite: CipherSuite, keyMaterial: ByteArray): ByteArray {
    val start = 2 * suite.macStrengthInBytes + 2 * suite.keyStrengthInBytes + suite.fixedIvLength
    return keyMaterial.copyOfRange(start, start + suite.fixedIvLength)
}
