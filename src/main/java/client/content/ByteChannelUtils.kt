package client.content

import io.ktor.utils.io.g_2
import io.ktor.utils.io.i_2
import io.ktor.utils.io.q_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

/**
 * Relays every chunk from the receiver into a new channel and reports the running byte total to
 * the listener after each write. A null content length is passed to the listener as -1.
 */
fun g_2.observable(context: CoroutineContext, contentLength: Long?, listener: suspend (Long, Long) -> Unit): g_2 =
    q_2.e(
        GlobalScope,
        context,
        autoFlush = true
    ) {
        val pool = gu0.a_2.a()
        val buffer = pool.w0()

        try {
            var totalBytesCopied = 0L
            val contentLengthNotNull = contentLength ?: -1L

            // Copies each available chunk and reports the running total to the listener
            while (true) {
                val rc = this@observable.E()
                if (rc) {
                    val closedCause = this@observable.a()
                    channel.f(closedCause)
                    // An empty source that ends without a cause still gets one listener call with
                    // 0. A source that ends with a failure gets none.
                    if (closedCause == null && totalBytesCopied == 0L) {
                        listener(0L, contentLengthNotNull)
                    }
                    break
                }

                val size = i_2.e(this@observable, buffer)
                channel.v(buffer, 0, size)
                totalBytesCopied += size

                listener(totalBytesCopied, contentLengthNotNull)
            }
        } finally {
            // Runs on every exit, including failure or cancellation, so the pooled buffer always
            // goes back to the pool.
            pool.k1(buffer)
        }
    }.channel
