package app.io.channel

import java.io.Closeable
import vy0.j1_2

/**
 * A [Closeable] that can also be disposed.
 */
interface DisposableCloseable : Closeable, j1_2 {

    /**
     * Redeclared so implementers must provide disposal alongside close.
     */
    override fun dispose()
}
