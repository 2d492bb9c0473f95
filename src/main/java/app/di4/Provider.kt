package app.di4

/**
 * [Provider] for things which are bound to [Component].
 * */

fun interface Provider<T> {
    /**
     * The component passed in is the one doing the lookup, so a factory can resolve its own
     * dependencies from it.
     */
    fun get(component: Component): T
}
