package app.checkout.ui

import cms.fragment.CmsFragmentComponent
import com.evtetra.common.di.SubcomponentBuilderProvider
import components.ComponentFragment

/**
 * Base of the screens' injectors: CMS screens (ComponentFragment) whose subclass builds its
 * subcomponent from the shared builder provider and injects itself with it (startPending).
 */
abstract class ComponentInjector<C : CmsFragmentComponent> : ComponentFragment<C>() {

    abstract override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): C

    abstract fun injectComponent(component: C)

    override fun startPending(component: C) {
        injectComponent(component)
    }

    /**
     * Hook for a subclass to set up the builder before it builds; the builder is returned as given.
     */
    protected open fun <B> configureBuilder(builder: B): B = builder
}
