package tls.record

import tls.TlsRecord

/**
 * Protects records going out and opens records coming in (RecordCipher is the GCM one).
 */
interface LinkFactory {
    fun encrypt(record: TlsRecord): TlsRecord

    fun decrypt(record: TlsRecord): TlsRecord
}
