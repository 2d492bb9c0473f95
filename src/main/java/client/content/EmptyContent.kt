/*
 * A request body with no content that reports a length of zero.
 */
package client.content

object EmptyContent : io.ktor.http.content.OutgoingContent.NoContent() {

    override val contentLength: Long = 0L

    override fun toString(): String = "EmptyContent"
}
