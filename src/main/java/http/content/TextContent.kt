/*
 * Encodes a string into bytes using the content type's charset, or UTF-8 when the type sets none,
 * and serves those bytes and their count.
 */
package http.content

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.charset
import io.ktor.utils.io.core.toByteArray

/**
 * Represents string content
 */
public class TextContent(
    private val text: String,
    override val contentType: ContentType,
    override val status: HttpStatusCode? = null
) : OutgoingContent.BytesContent() {

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""

    /**
     * Encoded once at construction, so bytes() and contentLength reuse the same array.
     */
    private val bytes = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)
    public override fun bytes(): ByteArray = bytes

    override val contentLength: Long
        get() = bytes.size.toLong()
}
