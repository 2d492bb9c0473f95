/*
 * Maps a list index to its item's content type; an out-of-range index throws.
 */
package com.evtetra.v2.cyneren

class ItemContentTypeFunction(
    val contentType: (item: Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
