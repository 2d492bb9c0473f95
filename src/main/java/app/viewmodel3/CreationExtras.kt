package app.viewmodel3

/**
 * A container of information and state necessary to create a new [androidx.lifecycle.ViewModel].
 *
 */
abstract class CreationExtras {
    /**
     * Backing store shared by subclasses; MutableCreationExtras copies its entries, so Empty
     * contributes no entries.
     */
    internal val map = mutableMapOf<Key<*>, Any?>()

    /**
     * Returns the value of the extra for the given [key].
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * Key for the elements of [CreationExtras].
     */
    interface Key<T>

    /**
     * Default implementation of [CreationExtras]. [get] will always return `null`.
     */
    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
