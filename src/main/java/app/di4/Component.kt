package app.di4

import kotlin.reflect.KClass

/**
 * A graph of [modules]; what they don't bind is looked up in [parentComponents], depth first.
 */
open class Component(
    val modules: List<Module>,
    val parentComponents: List<Component> = emptyList(),
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>, name: String = ""): T {
        val provider = find(listOf(this), type, name)
            ?: throw IllegalStateException("No binding for ${type.name} named '$name'")
        return provider.get(this) as T
    }

    operator fun <T : Any> get(type: KClass<T>, name: String = ""): T = get(type.java, name)

    /** The binding of the type argument's class under [name]. */
    inline fun <reified T> get(name: String = ""): T = get(T::class.java, name)

    /** The binding of [type] under [name], or null when nothing binds it (for optional dependencies). */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(type: Class<T>, name: String = ""): T? =
        find(listOf(this), type, name)?.get(this) as T?

    /** [getOrNull] under the type argument's class. */
    inline fun <reified T> getOrNull(name: String = ""): T? = getOrNull(T::class.java, name)
}
