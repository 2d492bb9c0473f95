/*
 * Stores up to maxPoolSize released instances in a fixed array used as a stack: release pushes,
 * acquire pops the most recently released one, and size counts the filled leading slots.
 */
package util.pool

@Suppress("UNCHECKED_CAST")
open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {

    private val elements: Array<Any?>

    private var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        elements = arrayOfNulls<Any>(maxPoolSize)
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (elements[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun release(instance: T): Boolean {
        // Identity scan over the filled slots; releasing an instance already pooled throws
        // IllegalStateException.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < elements.size) {
            elements[size] = instance
            size++
            return true
        }
        // A full pool rejects the instance and returns false.
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex: Int = size - 1
            val instance: Any? = elements[lastPooledIndex]
            // Clearing the slot means the pool keeps no reference to an instance it has handed
            // out.
            elements[lastPooledIndex] = null
            size--
            return instance as T
        }
        return null
    }
}
