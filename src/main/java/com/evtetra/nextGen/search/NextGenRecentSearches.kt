/*
 * Holds recent search terms, empty by default, with one shared sample instance of five lower-case
 * terms.
 */
package com.evtetra.nextGen.search

data class NextGenRecentSearches(
    val values: List<String> = emptyList()
) {
    companion object {

        val RECENT_SEARCHES_STUB = NextGenRecentSearches(
            values = listOf(
                "coffee talk",
                "tea time",
                "smoothie session",
                "juice chat",
                "soda discussion"
            )
        )
    }
}
