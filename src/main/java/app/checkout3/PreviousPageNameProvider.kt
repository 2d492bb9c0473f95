package app.checkout3

import com.evtetra.common.di.ApplicationScope

/**
 * Shared mutable holder. It stays empty until a page name is assigned.
 */
@ApplicationScope
class PreviousPageNameProvider {
    var pageName: String = ""
}
