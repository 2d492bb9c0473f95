package app.fragment.listener

import app.converter.BreadcrumbData
import app.fragment.BaseScreenFragment

/**
 * Hands each event on to every listener it holds, in their order.
 */
class CompositeFragmentListener(private val listeners: Collection<FragmentListener>) : FragmentListener {

    override fun onFragmentShown(fragment: BaseScreenFragment) {
        listeners.forEach { it.onFragmentShown(fragment) }
    }

    override fun onStateChanged(breadcrumb: BreadcrumbData?) {
        listeners.forEach { it.onStateChanged(breadcrumb) }
    }
}
