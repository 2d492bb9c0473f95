package app.di4

/**
 * A set of bindings, each a [Provider] kept under its type and name. [provide] runs its factory on
 * every lookup; [provideModuleScoped] runs it once and hands out that one value afterwards.
 */
abstract class Module {
    private val providers = HashMap<Pair<Class<*>, String>, Provider<*>>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(type: Class<T>, name: String): Provider<T>? =
        providers[type to name] as Provider<T>?

    fun <T> provide(type: Class<T>, name: String = "", provider: Provider<T>) {
        providers[type to name] = provider
    }

    fun <T> provideModuleScoped(type: Class<T>, name: String = "", factory: Component.() -> T) {
        val lazy = LazyProvider(Provider { component -> component.factory() })
        providers[type to name] = Provider { component -> lazy.get(component) }
    }

    /** [provide] under the type argument's class; the factory runs on the looking-up component. */
    inline fun <reified T> provide(qualifier: String = "", noinline definition: Component.() -> T) {
        provide(T::class.java, qualifier, Provider { component -> component.definition() })
    }

    /** [provideModuleScoped] under the type argument's class. */
    inline fun <reified T> provideModuleScoped(qualifier: String = "", noinline definition: Component.() -> T) {
        provideModuleScoped(T::class.java, qualifier, definition)
    }
}
