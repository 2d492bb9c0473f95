/*
 * Returns 0 for a null map, otherwise the masked parameter hash.
 */
package app.params

fun Map<String, Any?>?.hashOrZero(masks: Array<String>?): Long = this?.hashParams(masks) ?: 0
