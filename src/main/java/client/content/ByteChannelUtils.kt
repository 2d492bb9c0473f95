/*
 * Returns a new channel that mirrors this one. A writer coroutine launched in GlobalScope on the
 * given context fills it, with autoFlush on, and reports progress after each chunk. The listener
 * receives the running byte total and the content length, or -1 when the length is unknown. For 4-
 * and 6-byte chunks of a 10-byte body it sees (4, 10) and then (10, 10).
 */
package client.content

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

fun ByteReadChannel.observable(context: CoroutineContext, contentLength: Long?, listener: suspend (Long, Long) -> Unit): ByteReadChannel =
    GlobalScope.writer(
        context,
        autoFlush = true
    ) {
        val pool = ByteArrayPool
        // The borrowed buffer is recycled in finally, even when copying fails or is cancelled.
        val buffer = pool.borrow()

        try {
            var totalBytesCopied = 0L
            val contentLengthNotNull = contentLength ?: -1L

            // Copies each available chunk and reports the running total to the listener
            while (true) {
                val rc = this@observable.isClosedForRead
                if (rc) {
                    val closedCause = this@observable.closedCause
                    // The output channel closes with the source's own cause, so readers see the
                    // same error or normal end.
                    channel.close(closedCause)
                    // A source that closes without error and sent no bytes still gets one (0,
                    // length) report.
                    if (closedCause == null && totalBytesCopied == 0L) {
                        listener(0L, contentLengthNotNull)
                    }
                    break
                }

                val size = this@observable.readAvailable(buffer)
                channel.writeFully(buffer, 0, size)
                totalBytesCopied += size

                listener(totalBytesCopied, contentLengthNotNull)
            }
        } finally {
            pool.recycle(buffer)
        }
    }.channel
