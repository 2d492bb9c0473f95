/*
 * Names three search-page guide kinds; the enum carries no data or behaviour.
 */
package com.evtetra.nextGen.view.searchpage

enum class SearchPageGuideType {
    RECENT_SEARCHES,
    POPULAR_SEARCHES,
    AUTO_SUGGESTIONS,
}
