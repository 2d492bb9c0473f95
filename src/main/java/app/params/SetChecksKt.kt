/*
 * True only for a non-empty set in which every element is a String.
 */
package app.params

fun Set<*>.containsOnlyStrings(): Boolean = all { it is String } && isNotEmpty()
