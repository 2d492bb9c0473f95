package app.base

import android.os.Bundle
import cms.fragment.CmsFragment
import cms.fragment.CmsFragmentComponent
import com.evtetra.common.di.SubcomponentBuilderProvider

/**
 * A CMS screen (cms.fragment.CmsFragment) that builds its own subcomponent from the activity's
 * builder provider when it is attached and injects itself with it, unless it reports that it is
 * attached already; the component hands the CMS screen its controller and view. It is shown over
 * the activity's own screens (the home page's onboarding), so it leaves the toolbar and its menu
 * as they are.
 */
abstract class BaseInjectFragment<C : CmsFragmentComponent> : CmsFragment<C>() {

    abstract fun isAttachedFlag(): Boolean

    abstract fun buildComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): C

    abstract fun injectComponent(component: C)

    override fun createComponent(providers: SubcomponentBuilderProvider): C = buildComponent(providers)

    override fun setComponent(component: C) {
        if (!isAttachedFlag()) {
            injectComponent(component)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun shouldSetupToolbar(): Boolean = false
}
