/*
 * Wraps a fixed byte array as outgoing bytes content, with its length taken from the array size
 * and optional content type and status.
 */
package http.content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

public class ByteArrayContent(
    private val bytes: ByteArray,
    override val contentType: ContentType? = null,
    override val status: HttpStatusCode? = null
) : OutgoingContent.BytesContent() {

    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun bytes(): ByteArray = bytes
}
