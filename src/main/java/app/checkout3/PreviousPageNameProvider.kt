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
        get() = pageName
        set(value) {
            pageName = value
        }
}
