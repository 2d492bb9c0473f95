package app.checkout3

import com.evtetra.common.di.ApplicationScope

/**
 * Shared mutable holder. It stays empty until a page name is assigned.
 */
@ApplicationScope
class PreviousPageNameProvider {
    var pageName: String = ""

    /** The same page name, as most callers name it. */
    var previousPageName: String
        @JvmName("readPreviousPageName") get() = pageName
        @JvmName("writePreviousPageName") set(value) {
            pageName = value
        }

    /** The accessor forms the trackers call. */
    fun getPreviousPageName(): String = pageName

    fun setPreviousPageName(name: String) {
        pageName = name
    }

    fun previousPageName(): String = pageName

    fun updatePreviousPageName(name: String) {
        pageName = name
    }

    fun setCurrentPageName(name: String) {
        pageName = name
    }
}
