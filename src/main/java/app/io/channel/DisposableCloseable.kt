package app.io.channel

import java.io.Closeable
import kotlinx.coroutines.DisposableHandle

/**
 * A [Closeable] that can also be disposed.
 */
interface DisposableCloseable : Closeable, DisposableHandle {

    /**
     * Redeclared so implementers must provide disposal alongside close.
     */
    override fun dispose()
}
