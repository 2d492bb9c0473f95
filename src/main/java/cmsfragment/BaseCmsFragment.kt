package cmsfragment

import cms.fragment.CmsFragment
import cms.fragment.CmsFragmentComponent
import com.evtetra.common.support.RemoteHandledExceptionLogger

/**
 * Base of the CMS page screens (home, shop by category, time machine): a CMS screen whose
 * component, once built, injects the screen (startPending); it says whether its page header shows
 * and whether it keeps the default CMS page behaviour.
 */
abstract class BaseCmsFragment<C : CmsFragmentComponent> : CmsFragment<C>() {

    abstract fun startPending(component: C)

    override fun setComponent(component: C) {
        startPending(component)
    }

    open fun isHeaderVisible(): Boolean = true

    open fun hasDefaultBehavior(): Boolean = true

    /**
     * The remote logger that crash reports carry this screen's keys with.
     */
    fun getScreenLogger(): RemoteHandledExceptionLogger = remoteLogger
}
