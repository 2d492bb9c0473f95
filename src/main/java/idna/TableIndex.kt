/*
 * Combines two chars: the first shifted left 7 bits, plus the second.
 */
package idna

fun String.readIndex(index: Int) = (this[index].code shl 7) + this[index + 1].code
