/*
 * Narrows a list by a text query; copyItems defaults to true.
 */
package app.factory2

internal interface SearchFilter<T, E> {
    fun filterItems(originalList: List<T>, query: String, copyItems: Boolean = true): List<T>
}
