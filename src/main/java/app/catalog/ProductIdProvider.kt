/*
 * Supplies integer product ids as a set, so no id appears twice.
 */
package app.catalog

interface ProductIdProvider {
    fun getIds(): Set<Int>
}
