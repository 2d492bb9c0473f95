/*
 * Counts at most one restricted-state trigger per page. Moving to a new path resets the flag, and
 * the first state other than UNRESTRICTED after that increments a counter keyed by the current
 * page type.
 */
package com.garnora.granifysdk.metrics

import com.garnora.granifysdk.models.PageIdentifier
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.RestrictionState

class RestrictedStatePerPageCounter() {
    private var counted: Boolean = false
    private var currentPage: PageIdentifier = PageIdentifier(path = "", pageType = PageType.HOME)

    fun handlePageChanged(pageIdentifier: PageIdentifier) {
        // A change to the same path with a different page type keeps the old page, its type and
        // the flag.
        if (pageIdentifier.path == currentPage.path) {
            return
        } else {
            counted = false
            currentPage = pageIdentifier
        }
    }

    fun handleRestrictionStateChanged(restrictionState: RestrictionState) {
        if (!counted && restrictionState != RestrictionState.UNRESTRICTED) {
            // For example, page type HOME gives the key "trigger.restrictedstate.home".
            val key = String.format("trigger.restrictedstate.%s", currentPage.pageType.name.lowercase())
            Counter.count(key)
            counted = true
        }
    }
}
