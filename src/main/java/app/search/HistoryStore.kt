/*
 * Reads a whole list of history strings, or replaces it all at once.
 */
package app.search

interface HistoryStore {
    fun getHistory(): List<String>
    fun setHistory(history: List<String>)
}
