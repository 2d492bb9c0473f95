/*
 * Functional interface, so any lambda over two nullable strings returning Boolean can serve as
 * one.
 */
package com.evtetra.cms.modules.modules.productcarousel

fun interface StringPairMatcher {
    fun matches(first: String?, second: String?): Boolean
}
