/*
 * Groups a flow's values into lists: a producer buffers them, each timeout tick drains up to
 * chunkSize buffered values into one emitted list, and once upstream completes a last drain ends
 * the flow.
 */
package flow.chunk

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

fun <T> Flow<T>.chunk(timeout: Long, chunkSize: Int): Flow<List<T>> = channelFlow {
  coroutineScope {
    val upstreamJob = Job()

    // Make sure it is buffered with chunkSize as capacity
    val upstream = produce(capacity = chunkSize) {
      this@chunk.collect { value -> channel.send(value) }
      // Completing after collect returns tells onJoin that every value is already buffered.
      upstreamJob.complete()
    }

    do {
      val isTimeout = select<Boolean> {
        // With capacity chunkSize the buffer then holds at most chunkSize values, so this one
        // drain takes them all.
        upstreamJob.onJoin {
          val chunk = upstream.receiveChunk(maxSize = chunkSize)
          if (chunk.isNotEmpty()) send(chunk)
          false // Do not timeout
        }
        onTimeout(timeout) {
          val chunk = upstream.receiveChunk(maxSize = chunkSize)
          if (chunk.isNotEmpty()) send(chunk)
          true // Timeout
        }
      }
    } while (isTimeout)
  }
}

// Takes what is already buffered, up to maxSize elements, without suspending.
private fun <T> ReceiveChannel<T>.receiveChunk(
  accumulator: MutableList<T> = ArrayList(),
  maxSize: Int,
): List<T> {
  while (accumulator.size != maxSize) {
    val result = tryReceive()
    if (result.isSuccess) {
      accumulator += result.getOrThrow()
      continue
    }
    // An empty or normally closed channel gives null here and stops the loop; a close cause is
    // rethrown.
    result.exceptionOrNull()?.let { throw it }
    break
  }
  return accumulator
}
