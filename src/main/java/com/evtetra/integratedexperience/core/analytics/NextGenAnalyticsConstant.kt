/*
 * Holds the fixed strings used by next-gen search analytics: category names, link values, link
 * type, search-source labels, shopping category codes and search-initiated event names.
 */
package com.evtetra.integratedexperience.core.analytics

internal const val NG_SEARCH_CATEGORY = "nextgen search"
internal const val NEXTGEN : String = "nextgen"
internal const val IE_SHOPPING_CATEGORY : String = "IEXP"
/**
 * Interpolates NEXTGEN, so the value is "nextgen-_-search-_-launch"; the guided constant below
 * likewise becomes "nextgen-_-guided_search-_-launch".
 */
internal const val NG_NORMAL_SEARCH_LINK_VALUE : String = "$NEXTGEN-_-search-_-launch"
internal const val NG_GUIDED_SEARCH_LINK_VALUE : String = "$NEXTGEN-_-guided_search-_-launch"
internal const val NG_LINK_TYPE : String = "input"
internal const val NG_RECENT_SEARCH: String = "Recent Search"
internal const val NG_POPULAR_SEARCH: String = "Popular Search"
internal const val NG_AUTO_SUGGESTION = "Guided Search"
internal const val NG_ENGAGE_SEARCH = "NextGenEngageSearch"

// Shopping Category
internal const val NG_SHOPPING_CATEGORY_VIDEO = "ngsh"
internal const val NG_SHOPPING_CATEGORY_PRODUCT = "ngpsh"

internal const val NG_SEARCH_INITIATED = "ng search initiated"
internal const val NG_GUIDED_SEARCH_INITIATED = "ng guided search initiated"
