package vv

/**
 * A module of a search results page that shows search results of its own; the page counts the
 * slots that have any.
 */
interface SearchSlot {
    fun hasResults(): Boolean
}
