/*
 * Encrypts and decrypts TLS records with one sequence counter per direction. encrypt builds a
 * cipher from the suite, the key material, the record type, the payload length and writeSeq, runs
 * the packet through cipherLoop, then advances writeSeq. decrypt first reads a leading long from
 * the packet.
 */
package tls.record

import io.ktor.utils.io.core.readLong
import io.ktor.utils.io.core.writeLong
import tls.CipherSuite
import tls.TlsRecord

class RecordCipher(
  private val suite: CipherSuite,
  private val keyMaterial: ByteArray,
) : LinkFactory {
  /**
   * Both counters start at 0 and advance by one per record, so each direction's records must pass
   * through in order.
   */
  private var readSeq: Long = 0L
  private var writeSeq: Long = 0L

  override fun encrypt(record: TlsRecord): TlsRecord {
    val cipher = encryptCipher(suite, keyMaterial, record.type, record.packet.remaining.toInt(), writeSeq, writeSeq)

    // This captures the number before the increment, so the lambda writes this record's value.
    val seq = writeSeq
    val packet = record.packet.cipherLoop(cipher) { writeLong(seq) }

    writeSeq += 1
    return TlsRecord(record.type, packet = packet)
  }

  override fun decrypt(record: TlsRecord): TlsRecord {
    val packet = record.packet
    val dataSize = packet.remaining
    val tag = packet.readLong()

    val cipher = decryptCipher(suite, keyMaterial, record.type, dataSize.toInt(), tag, readSeq++)
    return TlsRecord(record.type, record.version, packet.cipherLoop(cipher))
  }
}
