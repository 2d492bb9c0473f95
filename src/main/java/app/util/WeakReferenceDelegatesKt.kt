/*
 * Builds a weak-reference property delegate and exposes only the ReadWriteProperty interface.
 */
package app.util

import kotlin.properties.ReadWriteProperty

fun <T> weakReferenceDelegate(t: T): ReadWriteProperty<Any, T> {
    return WeakReferenceDelegate(t)
}
