/*
 * Data class for one sort option; only selected is non-null, defaulting to false.
 */
package com.evtetra.v2.snpl.datalayer.dto

data class SortBy(
        val label: String? = null,
        val query: String? = null,
        val value: String? = null,
        val selected: Boolean = false,
        val browseQuery: String? = null
) {
}
