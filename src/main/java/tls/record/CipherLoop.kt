package tls.record

import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readAvailable
import io.ktor.utils.io.core.writeFully
import java.nio.ByteBuffer
import javax.crypto.Cipher

private const val CHUNK_SIZE = 4096

/**
 * Runs the rest of this packet through [cipher] a chunk at a time and returns what comes out,
 * after what [header] writes first (the explicit nonce of an outgoing record). The cipher is
 * finished at the end, so a GCM cipher adds or checks its tag there.
 */
fun ByteReadPacket.cipherLoop(cipher: Cipher, header: BytePacketBuilder.() -> Unit = {}): ByteReadPacket {
    val source = this
    return buildPacket {
        header()
        val input = ByteBuffer.allocate(CHUNK_SIZE)
        while (source.remaining > 0) {
            input.clear()
            source.readAvailable(input)
            input.flip()
            val output = ByteBuffer.allocate(cipher.getOutputSize(input.remaining()))
            cipher.update(input, output)
            output.flip()
            writeFully(output)
        }
        val last = ByteBuffer.allocate(cipher.getOutputSize(0))
        cipher.doFinal(EMPTY_BUFFER, last)
        last.flip()
        writeFully(last)
    }
}
