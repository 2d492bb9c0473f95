/*
 * Defines the route strings for the search graph; the SearchSeeMore pattern carries a type
 * argument that createRoute fills from a SeeMoreType.
 */
package com.evtetra.nextGen.view

import com.evtetra.nextGen.view.searchpage.SeeMoreType

sealed class SearchRoute(val route: String) {
    object SearchPage : SearchRoute("searchPage")
    object SearchResult : SearchRoute("searchResult")
    object SearchSeeMore : SearchRoute("searchSeeMore/{type}") {
        internal fun createRoute(type: SeeMoreType) = "searchSeeMore/$type"
    }
}
