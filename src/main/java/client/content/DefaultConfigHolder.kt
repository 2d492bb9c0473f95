/*
 * Holds one ByteBufferPool instance shared process-wide through this object.
 */
package client.content

object DefaultConfigHolder {
    val defaultConfig = io.ktor.utils.io.pool.ByteBufferPool()
}
