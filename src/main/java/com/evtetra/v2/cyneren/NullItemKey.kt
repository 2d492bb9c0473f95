/*
 * A key function that returns null for every item passed to it.
 */
package com.evtetra.v2.cyneren

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
