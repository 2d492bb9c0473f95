/*
 * Holds one shared Ktor object pool of NIO ByteBuffers, built from the two companion constants and
 * reached through pool.
 */
package app.buffers

import io.ktor.utils.io.pool.ByteBufferPool as KtorByteBufferPool
import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

class ByteBufferPool{

    companion object {
        private const val DEFAULT = 2048
        private const val CAPACITY = 4098

        val pool: ObjectPool<ByteBuffer> = KtorByteBufferPool(DEFAULT, CAPACITY)
    }
}
