package image.mappers

import coil.request.Options as DeliveryMode
import java.nio.ByteBuffer

/** Converts a [ByteArray] to a [ByteBuffer]. */
internal class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    /**
     * wrap shares the array without copying, so later writes to it show in the buffer.
     */
    override fun map(data: ByteArray, options: DeliveryMode) = ByteBuffer.wrap(data)
}
