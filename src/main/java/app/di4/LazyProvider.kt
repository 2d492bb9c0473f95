/*
 * Runs the factory once, using double-checked locking, and caches the result. A separate sentinel
 * lets a null result be cached too.
 */
package app.di4

class LazyProvider<T : Any?>(private val factory: Provider<T>) {

    @Volatile
    private var value: Any? = UNINITIALIZED

    fun get(component: Component): T {
        if (value === UNINITIALIZED) {
            synchronized(this) {
                if (value === UNINITIALIZED) {
                    value = factory.get(component)
                }
            }
        }
        return value as T
    }
}
