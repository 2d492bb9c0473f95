/*
 * Declares an object pool: release hands an instance back and reports a Boolean result, and
 * acquire returns a nullable instance.
 */
package util.pool

interface Pool<T> {
    fun release(instance: T): Boolean
    fun acquire(): T?
}
