package cmsfragment

import com.evtetra.common.support.RemoteHandledExceptionLogger
import components.ComponentFragment

/**
 * Base of the CMS page screens (home, shop by category, time machine): a component screen that
 * says whether its page header shows and whether it keeps the default CMS page behaviour.
 */
abstract class BaseCmsFragment<C> : ComponentFragment<C>() {

    open fun isHeaderVisible(): Boolean = true

    open fun hasDefaultBehavior(): Boolean = true

    /**
     * The remote logger that crash reports carry this screen's keys with.
     */
    fun getScreenLogger(): RemoteHandledExceptionLogger = remoteLogger
}
