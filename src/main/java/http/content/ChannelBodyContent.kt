/*
 * Outgoing content that produces its body by running a suspending block on the destination write
 * channel.
 */
package http.content

import io.ktor.utils.io.ByteWriteChannel

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

class ChannelBodyContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    override val contentType: ContentType?,
    override val status: HttpStatusCode? = null,
    override val contentLength: Long? = null
) : OutgoingContent.WriteChannelContent() {
    override suspend fun writeTo(channel: ByteWriteChannel) {
        // The block runs once per writeTo call, with the channel as its receiver.
        body(channel)
    }
}
