package app.buffers

import app.stub.b_2
import app.stub.g_2
import java.nio.ByteBuffer

class ByteBufferPool{

    companion object {
        private const val DEFAULT = 2048
        private const val CAPACITY = 4098

        /**
         * One pool shared across every caller, created once with DEFAULT and CAPACITY.
         */
        val pool: g_2<ByteBuffer> = b_2(DEFAULT, CAPACITY)
    }
}
