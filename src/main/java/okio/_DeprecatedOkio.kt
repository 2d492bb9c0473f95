/*
 * Keeps the older object-style Okio calls compiling. Each deprecated member only forwards its
 * arguments unchanged to the matching extension or top-level function. Each deprecation message
 * names the replacement to use instead.
 */
package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

@Deprecated(
  message = "use extension functions, properties, and companion objects on Okio directly."
)
object _DeprecatedOkio {
  @Deprecated(
    message = "moved to appendingSink(File)"
  )
  @Throws(FileNotFoundException::class)
  fun appendingSink(file: File): Sink = file.appendingSink()

  @Deprecated(
    message = "moved to blackhole()"
  )
  // Qualified so that the top-level function is called, not this member.
  fun blackhole(): Sink = okio.blackholeSink()

  @Deprecated(
    message = "moved to buffer()"
  )
  /**
   * The two buffer overloads are told apart only by their argument type: a Sink gives a
   * BufferedSink and a Source gives a BufferedSource.
   */
  fun buffer(sink: Sink): BufferedSink = sink.buffer()

  @Deprecated(
    message = "moved to sink()"
  )
  @Throws(FileNotFoundException::class)
  fun sink(file: File): Sink = file.sink()

  @Deprecated(
    message = "moved to source()"
  )
  @Throws(FileNotFoundException::class)
  fun source(file: File): Source = file.source()

  @Deprecated(
    message = "moved to buffer()"
  )
  fun buffer(source: Source): BufferedSource = source.buffer()

  @Deprecated(
    message = "moved to sink()"
  )
  fun sink(outputStream: OutputStream): Sink = outputStream.sink()

  @Deprecated(
    message = "moved to source()"
  )
  fun source(inputStream: InputStream): Source = inputStream.source()

  @Deprecated(
    message = "moved to sink()"
  )
  @Throws(IOException::class)
  fun sink(path: Path, vararg options: OpenOption): Sink = path.sink(*options)

  @Deprecated(
    message = "moved to source()"
  )
  @Throws(IOException::class)
  fun source(path: Path, vararg options: OpenOption): Source = path.source(*options)

  @Deprecated(
    message = "moved to sink()"
  )
  @Throws(IOException::class)
  fun sink(socket: Socket): Sink = socket.sink()

  @Deprecated(
    message = "moved to source()"
  )
  @Throws(IOException::class)
  fun source(socket: Socket): Source = socket.source()
}
