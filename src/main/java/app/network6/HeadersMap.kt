/*
 * Adapts a ktor CIO HttpHeadersMap to the Headers interface by reading names and values by index
 * and turning each CharSequence into a String on demand. Lookups by name go straight to the
 * wrapped map, and the class reports case-insensitive names.
 */
package app.network6

import io.ktor.http.Headers
import io.ktor.http.cio.HttpHeadersMap

internal class HeadersMap(private val headers: HttpHeadersMap) : Headers {

    // Header names are collected once, on first access, in their original order.
    private val lazyNames: kotlin.Lazy<Set<String>> =
        lazy(LazyThreadSafetyMode.NONE) {
            LinkedHashSet<String>(headers.size).apply {
                for (i in 0 until headers.size) {
                    add(headers.nameAt(i).toString())
                }
            }
        }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        val size = headers.size
        // Each index becomes its own entry with a one-element value list. A name that appears
        // twice therefore gives two entries rather than one merged list.
        return (0 until size).map { HeaderEntry(it) }.toSet()
    }

    override val caseInsensitiveName: Boolean = true

    override fun getAll(name: String) = headers.getAll(name).map { it.toString() }.toList().takeIf { it.isNotEmpty() }

    override operator fun get(name: String) = headers.get(name)?.toString()

    override fun names(): Set<String> = cachedNames()

    override fun isEmpty(): Boolean = headers.size == 0

    private fun cachedNames() = lazyNames.value

    private inner class HeaderEntry(private val index: Int) : Map.Entry<String, List<String>> {
        override val key: String
            get() = headers.nameAt(index).toString()

        override val value: List<String>
            get() = listOf(headers.valueAt(index).toString())
    }
}
