package basefragment

import cms.fragment.CmsFragment
import cms.fragment.CmsFragmentComponent

/**
 * Base of the content screens that build their own DI component: when the fragment attaches,
 * createComponent makes it from the host's subcomponent builders and injectComponent injects the
 * fragment; the component hands the CMS screen its controller and view, as cms.fragment.CmsFragment
 * shows them.
 */
abstract class BaseInjectedFragment<C : CmsFragmentComponent> : CmsFragment<C>() {

    abstract fun injectComponent(component: C)

    /**
     * Whether the screen's content has been loaded.
     */
    abstract fun isLoaded(): Boolean

    override fun setComponent(component: C) {
        injectComponent(component)
    }
}
