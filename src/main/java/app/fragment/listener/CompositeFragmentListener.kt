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

    /**
     * A content page whose title arrives only after it is shown is tracked as content under that
     * title.
     */
    fun onTitleChanged(title: String) {
        onStateChanged(BreadcrumbData(content = title))
    }
}
