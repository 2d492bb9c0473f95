/*
 * Holds a list of popular search terms, which is empty when none are given.
 */
package com.evtetra.nextGen.search

data class NextGenPopularSearches(
    val values: List<String> = emptyList()
) {
    companion object {
        /**
         * A fixed sample of eleven upper-case terms held in one shared instance; values is a
         * read-only List, so callers cannot change it through this type.
         */
        val POPULAR_SEARCHES_STUB = NextGenPopularSearches(
            values = listOf(
                "COFFEE TALK",
                "KENWOOD FOOD PROCESSOR",
                "AIR FRYER",
                "SUMMER GARDENING TIPS",
                "PLANTS",
                "HANDBAGS",
                "GARDEN FURNITURE",
                "JEWELRY",
                "SMARTWATCH",
                "HEADPHONES",
                "KITCHEN SET"
            )
        )
    }
}
