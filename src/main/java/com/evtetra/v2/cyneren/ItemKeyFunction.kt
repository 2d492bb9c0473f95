/*
 * Maps a list index to its item's key through the given lambda.
 */
package com.evtetra.v2.cyneren

class ItemKeyFunction(
    val key: (item: Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
