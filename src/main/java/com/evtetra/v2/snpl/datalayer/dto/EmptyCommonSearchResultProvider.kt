/*
 * Builds a new CssResponse on each call, with zeros, the offset constant -1 as third argument and
 * null for the rest.
 */
package com.evtetra.v2.snpl.datalayer.dto

object EmptyCommonSearchResultProvider {
    const val EMPTY_OFFSET_VALUE = -1

    fun getEmptyResponse() = CssResponse(
        0,
        0,
        EMPTY_OFFSET_VALUE,
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
}
