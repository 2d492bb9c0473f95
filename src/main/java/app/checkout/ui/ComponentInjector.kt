package app.checkout.ui

import com.evtetra.common.di.SubcomponentBuilderProvider

/**
 * Base of the screens' injectors: a subclass builds its subcomponent from the shared builder
 * provider and injects itself with it.
 */
abstract class ComponentInjector<C> {

    abstract fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): C

    abstract fun injectComponent(component: C)

    /**
     * Hook for a subclass to set up the builder before it builds; the builder is returned as given.
     */
    protected open fun <B> configureBuilder(builder: B): B = builder
}
