/*
 * Closed hierarchy of outgoing body kinds: read channel, write channel, in-memory bytes, or none.
 * Each kind shares status, headers, content type and length properties, which default to null or
 * to empty headers.
 */
package http.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode

public sealed class OutgoingContent {
    open val status: HttpStatusCode? get() = null
    open val headers: Headers get() = Headers.Empty
    open val contentType: ContentType? get() = null
    /**
     * A null length is the default; ByteArrayContent and TextContent override it with their byte
     * count.
     */
    open val contentLength: Long? get() = null

    public abstract class ReadChannelContent : OutgoingContent() {
        public abstract fun readFrom(): ByteReadChannel
    }

    public abstract class WriteChannelContent : OutgoingContent() {
        public abstract suspend fun writeTo(channel: ByteWriteChannel)
    }

    public abstract class BytesContent : OutgoingContent() {
        public abstract fun bytes(): ByteArray
    }

    public abstract class NoContent : OutgoingContent()
}
