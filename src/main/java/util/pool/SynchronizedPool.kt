/*
 * Serializes SimplePool's release and acquire on one private lock object, so the duplicate check,
 * push and pop never interleave between threads.
 */
package util.pool

open class SynchronizedPool<T : Any>(maxPoolSize: Int) :
    SimplePool<T>(maxPoolSize) {

    private val lock: Any = Any()

    override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }

    override fun acquire(): T? = synchronized(lock) { super.acquire() }
}
