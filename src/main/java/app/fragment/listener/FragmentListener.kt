package app.fragment.listener

import app.converter.BreadcrumbData
import app.fragment.BaseScreenFragment

/**
 * Told when a screen fragment is shown and when the breadcrumb state of the shown content changes.
 */
interface FragmentListener {

    fun onFragmentShown(fragment: BaseScreenFragment)

    fun onStateChanged(breadcrumb: BreadcrumbData?)
}
